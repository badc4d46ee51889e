/*
 * Chain link for academyapp links: host course or live picks the action, and the id comes from the
 * last path segment. Any other scheme or host goes to the next handler.
 */
package com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.domain

import com.belvarel.edukandroidapp.base.extensions.lastPathSegment
import java.net.URI

class AppSchemeDeepLinkHandler(private val nextHandler: DeepLinkHandler) : DeepLinkHandler() {
    override fun handle(deepLink: URI): DeepLinkAction {
        if (deepLink.scheme != "academyapp") {
            return nextHandler.handle(deepLink)
        }

        val id = parseId(deepLink.lastPathSegment())

        return when (deepLink.host) {
            "course" -> courseAction(id)
            "live" -> liveAction(id)
            else -> nextHandler.handle(deepLink)
        }
    }
}
