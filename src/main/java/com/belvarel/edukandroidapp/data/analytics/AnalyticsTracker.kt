/*
 * Base type for analytics back ends: every hook has an empty default body, so a subclass overrides
 * only the calls it supports and silently ignores all others.
 */
package com.belvarel.edukandroidapp.data.analytics

import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.models.User

abstract class AnalyticsTracker {
    open fun track(event: AnalyticsEvent) {
        /* no op */
    }

    open fun trackVideoEvent(playerName:String, courseId: Int,
                             lessonId: Int, eventType: String, currentTime: Long?, origin: String?){
        /* no op */
    }

    open fun identify(user: User?, userProperties: Map<String, Any?>) {
        /* no op */
    }

    open fun setUserProperties(userProperties: Map<String, Any?>) {
        /* no op */
    }

    open fun trackScreen(screenName: String) {
        /* no op */
    }
}
