/*
 * Receives Google Tag Manager custom-tag calls and forwards them to Amplitude. `execute` copies
 * the tag parameters into a property map and expands prefixed strings into lists. It then pulls
 * out `event_name` and logs the rest as event properties. For the logout event it logs
 * synchronously and then resets the user identity. Companion functions set up the shared Amplitude
 * instance and attach the user id and user properties to it. Each of them converts maps through
 * `toJson`.
 */
package com.belvarel.edukandroidapp.data.analytics

import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import com.amplitude.api.Amplitude
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.analytics.events.LogoutSuccess
import com.belvarel.edukandroidapp.data.models.User
import com.google.android.gms.tagmanager.CustomTagProvider
import org.json.JSONArray
import org.json.JSONObject

@Keep
class AmplitudeAnalyticsTracker : CustomTagProvider {

    @Keep
    override fun execute(parameters: Map<String, Any?>) {
        val properties = mutableMapOf<String, Any?>()

        parameters.forEach { entry ->
            val value = entry.value

            // Prefixed values carry a list joined by the separator
            if (value is String && value.startsWith(FirebaseAnalyticsTracker.listPrefix)) {
                // Every occurrence of the list prefix is stripped, not only the leading one, and
                // the remainder is split on the separator, so the property becomes a List<String>.
                val extractedMap = value.replace(FirebaseAnalyticsTracker.listPrefix, "")
                    .split(FirebaseAnalyticsTracker.listSeparator)

                properties[entry.key] = extractedMap
            } else {
                properties[entry.key] = entry.value
            }
        }

        // Removed so the name is not also sent as a property; a missing key yields an empty event
        // name.
        val eventName = properties.remove("event_name")?.toString().orEmpty()

        when (eventName) {
            LogoutSuccess("").name -> {
                // Logged synchronously so the event is recorded under the current user id before
                // `logoutUser` clears it.
                Amplitude.getInstance().logEventSync(eventName, properties.toJson())
                logoutUser()
            }
            else -> Amplitude.getInstance().logEvent(eventName, properties.toJson())
        }
    }

    /**
     * Drops the user id, issues a fresh device id and flushes queued events, so later events are
     * not tied to the previous user.
     */
    private fun logoutUser() {
        Amplitude.getInstance().setUserId(null)
        Amplitude.getInstance().regenerateDeviceId()
        Amplitude.getInstance().uploadEvents()
    }

    companion object {
        fun initialize(application: Application) {
            Amplitude.getInstance().initialize(application, application.resources.getString(R.string.amplitude_api_key))
            Amplitude.getInstance().enableForegroundTracking(application)
            Amplitude.getInstance().setLogLevel(Log.VERBOSE)
        }

        fun setUser(user: User?, userProperties: Map<String, Any?>) {
            // A null user sends nothing, not even the properties.
            user?.let {
                Amplitude.getInstance().setUserId(it.id?.toString())
                Amplitude.getInstance().setUserProperties(userProperties.toJson())
            }
        }

        fun setUserProperties(userProperties: Map<String, Any?>) {
            Amplitude.getInstance().setUserProperties(userProperties.toJson())
        }

        private fun Map<String, Any?>.toJson(): JSONObject {
            return JSONObject().also { json ->
                forEach {
                    // Collections become JSON arrays; anything else is put as is, and on Android a
                    // null value removes the key instead of storing it.
                    if (it.value is Collection<*>) {
                        json.put(it.key, JSONArray(it.value as Collection<*>))
                    } else {
                        json.put(it.key, it.value)
                    }
                }
            }
        }
    }
}
