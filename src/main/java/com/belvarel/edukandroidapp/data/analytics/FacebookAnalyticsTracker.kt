/*
 * Receives Google Tag Manager custom-tag calls and logs them as Facebook app events. `execute`
 * removes the event name and numeric value from the parameters and sends the remaining parameters
 * as a Bundle. The companion holds the shared logger, which `initialize` must create before any
 * `execute` call.
 */
package com.belvarel.edukandroidapp.data.analytics

import android.app.Application
import android.os.Bundle
import androidx.annotation.Keep
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.utils.BundleBuilder
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.CustomTagProvider

@Keep
class FacebookAnalyticsTracker : CustomTagProvider {

    @Keep
    override fun execute(parameters: MutableMap<String, Any?>) {
        val eventName = parameters.remove("event_name")?.toString().orEmpty()
        // The value to sum is a Double as given, a string parsed as a number, or 0.0 otherwise,
        // e.g. "4.5" gives 4.5 and "abc" gives 0.0.
        val toSum = when (val value = parameters.remove("value")) {
            is Double -> value
            is String -> value.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }

        val properties = BundleBuilder().apply {
            putAll(parameters)
        }.built

        logger.logEvent(eventName, toSum, properties)
    }

    companion object {
        /**
         * Accessing this before `initialize` runs throws UninitializedPropertyAccessException.
         */
        private lateinit var logger: AppEventsLogger

        fun initialize(application: Application) {
            logger = AppEventsLogger.newLogger(application)
        }

        fun setUser(user: User?, userProperties: Map<String, Any?>) {
            // A null user skips both the id and the property update.
            user?.let { user ->
                AppEventsLogger.setUserID(user.id.toString())

                val bundle: Bundle = BundleBuilder().apply {
                    putAll(userProperties)
                }.built

                AppEventsLogger.updateUserProperties(bundle, NoOpFacebookCallback)
            }
        }

    }
}
