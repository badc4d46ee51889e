/*
 * Marker handler used as a default successor; calling handle throws IllegalStateException.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import java.net.URI

object TerminalDeepLinkHandler : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        throw IllegalStateException("This marker Handler should never be called")
    }
}
