/*
 * Last real link of the chain: each URI that reaches it is logged and resolved to
 * UnknownCourseAction.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import java.net.URI

class FallbackDeepLinkHandler(private val nextHandler: DeepLinkHandler = TerminalDeepLinkHandler) : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        return createAction(deepLink)
    }
}
