/*
 * Puts the rejected URI text in its message, for logging by createAction.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

class InvalidDeepLinkException(private val uri: String) : Exception() {
    override val message = "Invalid deep link. Uri: $uri"
}
