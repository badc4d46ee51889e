/*
 * Head of the chain: a URI without a scheme or host, such as a relative path, is logged and
 * resolved to UnknownCourseAction before any other handler runs.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import java.net.URI

class ValidDeepLinkHandler(private val nextHandler: DeepLinkHandler) : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        if (deepLink.scheme.isNullOrBlank() || deepLink.host.isNullOrBlank()) {
            return createAction(deepLink)
        }

        return nextHandler.handle(deepLink)
    }
}
