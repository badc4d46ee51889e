/*
 * Maps app analytics events to AppsFlyer event names and sends them through the AppsFlyer SDK
 * singleton. `track` looks up the name first and drops any event without one. The purchase name is
 * diverted to `trackPurchase`, which builds revenue parameters before sending. `identify` only
 * sets the customer id, and user properties are ignored entirely.
 */
package com.belvarel.edukandroidapp.data.analytics

import com.appsflyer.AppsFlyerLib
import android.app.Application
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.analytics.events.UncheckedAutoRenew
import com.belvarel.edukandroidapp.data.models.User

class AppsFlyerAnalyticsTracker(private val application: Application) :
    AnalyticsTracker() {

    override fun track(event: AnalyticsEvent) {
        val eventName = eventNameFor(event)
        if (eventName != null) {
            // The purchase name needs the revenue and order fields built by `trackPurchase`
            // instead of the plain event parameters.
            if (eventName == "af_purchase") {
                trackPurchase(event)
            } else {
                AppsFlyerLib.getInstance().trackEvent(
                    application,
                    eventName,
                    event.toParams()
                )
            }
        }
    }

    /**
     * Only the user id is sent; `userProperties` is not used, and a null user does nothing.
     */
    override fun identify(user: User?, userProperties: Map<String, Any?>) {
        user?.let {
            AppsFlyerLib.getInstance().setCustomerIdAndTrack(
                it.id.toString(),
                application
            )
        }
    }

    /**
     * Left empty on purpose in effect: AppsFlyer receives no user properties from this tracker.
     */
    override fun setUserProperties(userProperties: Map<String, Any?>) {
    }

    /**
     * Standard `af_` names are used where one fits; the rest come from `EventNames`, and any
     * unlisted event type maps to null and is not sent.
     */
    private fun eventNameFor(e: AnalyticsEvent) = when (e) {
        is OnboardingEvents.LoggedIn -> "af_login"
        is OnboardingEvents.SignedUp -> "af_complete_registration"
        is CheckoutAnalytics.CheckoutSuccess -> "af_purchase"
        is CheckoutAnalytics.LoadedPricingTable -> "af_initiated_checkout"
        is DiscoveryEvents.SearchEvent -> "af_search"
        is DiscoveryEvents.AddedFavoriteCourseEvent -> EventNames.addedFavoriteCourse
        is DiscoveryEvents.OpenPushNotificationEvent -> "af_opened_from_push_notification"
        is LearnEvents.OpenCourse -> EventNames.openCourse
        is LearnEvents.OpenLiveCourse -> EventNames.openLiveCourse
        is LearnEvents.StartedVideoLesson -> EventNames.startedVideoLesson
        is LearnEvents.CompletedVideoLesson -> EventNames.completedVideoLesson
        is UncheckedAutoRenew -> EventNames.uncheckedAutoRenew
        else -> null
    }

    private fun trackPurchase(event: AnalyticsEvent) {
        val params: MutableMap<String, Any?> = if (event is CheckoutAnalytics.CheckoutSuccess) {
            // Converts cents to units, e.g. 1999 cents becomes 19.99, which is sent as the string
            // "19.99" under `af_revenue`.
            val moneyUsed = event.transactionCents?.toFloat()?.div(100.0)

            mutableMapOf<String, Any?>(
                orderIdKey to event.transactionId,
                "af_currency" to event.transactionCurrency,
                "af_content_type" to event.subscriptionType,
                "af_content_id" to event.planProfileId,
                "af_revenue" to moneyUsed.toString()
            ).also {
                // Added last, so any key from the event's own parameters overwrites the purchase
                // field of the same name.
                it.putAll(event.toParams())
            }
        } else {
            // Only `CheckoutSuccess` maps to `af_purchase` in `eventNameFor`, so this empty map is
            // reached only if that mapping changes.
            mutableMapOf()
        }

        AppsFlyerLib.getInstance().trackEvent(
            application,
            "af_purchase",
            params
        )
    }

    companion object {
        private val orderIdKey = "af_order_id"
    }

    /**
     * Custom event names for events that have no predefined AppsFlyer equivalent.
     */
    abstract class EventNames {
        companion object {
            val addedFavoriteCourse: String = "added_favorite_course"
            val uncheckedAutoRenew: String = "unchecked_auto_renew"
            val startedVideoLesson: String = "started_video_lesson"
            val openCourse: String = "open_course"
            val openLiveCourse: String = "open_live_course"
            val completedVideoLesson: String = "completed_video_lesson"
        }
    }
}
