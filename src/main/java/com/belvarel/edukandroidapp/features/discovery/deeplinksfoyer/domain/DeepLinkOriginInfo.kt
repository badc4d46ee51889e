/*
 * Attribution pair taken from a link's utm_source and utm_campaign parameters.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

data class DeepLinkOriginInfo(val source: String, val campaign: String) {
    companion object
}
