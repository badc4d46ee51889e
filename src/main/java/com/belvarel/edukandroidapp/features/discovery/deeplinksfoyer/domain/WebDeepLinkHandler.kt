/*
 * Chain link for http or https links on the listed academy hosts. First path segment cursos,
 * ao-vivo or reprises selects a course, live or recordings action, and the last segment supplies
 * the id. Other schemes, hosts or paths pass to the next handler.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import com.belvarel.edukandroidapp.base.extensions.firstPathSegment
import com.belvarel.edukandroidapp.base.extensions.lastPathSegment
import java.net.URI

class WebDeepLinkHandler(private val nextHandler: DeepLinkHandler) : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        if (!allowedSchemes.contains(deepLink.scheme) || !allowedHosts.contains(deepLink.host)) {
            return nextHandler.handle(deepLink)
        }

        val id = parseId(deepLink.lastPathSegment())

        return when (deepLink.firstPathSegment()) {
            "cursos" -> courseAction(id)
            "ao-vivo" -> liveAction(id)
            "reprises" -> recordingsAction()
            else -> nextHandler.handle(deepLink)
        }
    }
}
