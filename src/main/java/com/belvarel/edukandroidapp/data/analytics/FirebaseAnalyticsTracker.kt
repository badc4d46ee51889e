/*
 * Sends analytics to Firebase. Identity and user properties are also forwarded to the Amplitude
 * and Facebook trackers through static calls, and the constructor initializes those trackers
 * first. User property keys and values are cut to fixed lengths before they are set. Event
 * parameters are cut or flattened before they are logged under the event name.
 */
package com.belvarel.edukandroidapp.data.analytics

import android.app.Application
import android.os.Bundle
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.utils.BundleBuilder
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    application: Application,
    private val firebaseAnalytics: FirebaseAnalytics
): AnalyticsTracker() {
    companion object {
        /**
         * Marks a parameter value that was flattened from a collection.
         */
        val listPrefix = "\u2622"
        val listSeparator = ","
    }

    init {
        AmplitudeAnalyticsTracker.initialize(application)
        FacebookAnalyticsTracker.initialize(application)
    }

    /**
     * Each value is sent as its toString() and then cut. For example, a 30-character key keeps its
     * first 24 characters, and a 50-character value keeps its first 36.
     */
    private fun setTruncatedUserProperties(map: Map<String, Any?>) {
        map.forEach {
            var key = it.key
            val value = it.value
            if (key.length > 24) {
                key = key.substring(0, 24)
            }

            val finalValue = if (value.toString().length > 36) {
                value.toString().substring(0, 36)
            } else { value.toString() }

            firebaseAnalytics.setUserProperty(key, finalValue)
        }
    }

    override fun identify(user: User?, userProperties: Map<String, Any?>) {
        firebaseAnalytics.setUserId(user?.id?.toString())
        setTruncatedUserProperties(userProperties)

        AmplitudeAnalyticsTracker.setUser(user, userProperties)
        FacebookAnalyticsTracker.setUser(user, userProperties)
    }

    /**
     * Unlike identify, this forwards to Amplitude but not to Facebook.
     */
    override fun setUserProperties(userProperties: Map<String, Any?>) {
        setTruncatedUserProperties(userProperties)

        AmplitudeAnalyticsTracker.setUserProperties(userProperties)
    }

    override fun trackScreen(screenName: String) {
        val params = Bundle()
        params.putString("screen", screenName)

        // Each screen is logged as an open_screen event, with its name in the screen parameter.
        firebaseAnalytics.logEvent("open_screen", params)
    }

    override fun track(event: AnalyticsEvent) {
        // A collection becomes one string, so [3, 7] turns into listPrefix + "3,7", and this
        // branch skips the length cuts. Other keys keep at most 40 characters and string values at
        // most 100. Non-string values pass through unchanged.
        val truncatedParams = event.toParams().map {
            var key = it.key
            var value = it.value

            if (value is Collection<*>) {
                key to listPrefix + value.joinToString(listSeparator)
            } else {
                if (key.length > 40) {
                    key = key.substring(0, 40)
                }

                if (value is String && value.length > 100) {
                    value = value.substring(0, 100)
                }

                key to value
            }
        }.toMap()

        val bundle = BundleBuilder().apply { putAll(truncatedParams) }.built
        firebaseAnalytics.logEvent(event.name, bundle)
    }
}
