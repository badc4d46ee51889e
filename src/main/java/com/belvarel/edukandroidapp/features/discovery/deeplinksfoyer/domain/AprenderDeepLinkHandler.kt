/*
 * Chain link for http or https links on learn.academy.example: first path segment courses or live
 * picks the action, the last segment supplies the id, and everything else passes to the next
 * handler.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import com.belvarel.edukandroidapp.base.extensions.firstPathSegment
import com.belvarel.edukandroidapp.base.extensions.lastPathSegment
import java.net.URI

class AprenderDeepLinkHandler(private val nextHandler: DeepLinkHandler) : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        if (!allowedSchemes.contains(deepLink.scheme) || deepLink.host != "learn.academy.example") {
            return nextHandler.handle(deepLink)
        }

        val id = parseId(deepLink.lastPathSegment())

        return when (deepLink.firstPathSegment()) {
            "courses" -> courseAction(id)
            "live" -> liveAction(id)
            else -> nextHandler.handle(deepLink)
        }
    }
}
