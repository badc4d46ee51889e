/*
 * Gathers the session user's identity and properties into one flat map, normalizes it, and sends
 * it to every injected AnalyticsTracker in list order, as well as to Crashlytics, Appsee and
 * Marketing Cloud. The stored user is already identified during construction, and
 * refreshUserProperties re-reads the stored user and repeats that step. Screens, events and lesson
 * video progress go to each tracker without change. setUserProperties rewrites the caller's map in
 * place before passing it on.
 */
package com.belvarel.edukandroidapp.data.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import com.appsee.Appsee
import com.crashlytics.android.Crashlytics
import com.belvarel.edukandroidapp.cast.CastTrackService
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.utils.toComparableStringInUTC
import com.salesforce.marketingcloud.MarketingCloudSdk
import java.util.Date

open class AnalyticsManager(
    private val application: Application,
    private val remoteConfigManager: RemoteConfigService,
    private val sessionManager: SessionManager,
    private val analyticsTrackers: List<AnalyticsTracker>
) {

    /**
     * Lesson event type strings that can be passed as the eventType argument of trackLesson.
     */
    class LessonEvent {
        companion object {
            val start = "start"
            val watch = "watch"
            val completed = "completed"
            val fullCompleted = "full_completed"
        }
    }

    companion object {
        /**
         * Used as account_status when a user exists but has no subscription status.
         */
        private val defaultStatus = "none"
    }

    init {
        // This runs during construction, so the session, remote config and trackers must be usable
        // before the manager is created.
        setUser(sessionManager.getStoredUser())
    }

    /**
     * Each value is replaced in place. A null becomes an empty string, and strings and booleans
     * become lowercase text, so true becomes "true". A date becomes a comparable UTC string. Any
     * other type, such as a list or a number, is left as it is. Only existing keys are assigned,
     * so writing to the map while iterating its entries adds no keys.
     */
    private fun normalizeProperties(map: MutableMap<String, Any?>) {
        map.entries.forEach {
            val key = it.key
            val value = it.value
            when (value) {
                null -> map[key] = ""
                is String -> map[key] = value.lowercase()
                is Date -> map[key] = value.toComparableStringInUTC()
                is Boolean -> map[key] = value.toString().lowercase()
            }
        }
    }

    fun setUserProperties(userProperties: MutableMap<String, Any?>) {
        // The caller's map is normalized in place, so it holds the converted values after the
        // call.
        normalizeProperties(userProperties)

        analyticsTrackers.forEach {
            it.setUserProperties(userProperties)
        }
    }

    fun refreshUserProperties() {
        setUser(sessionManager.getStoredUser())
    }

    @SuppressLint("RestrictedApi")
    private fun pushToMarketingCloud(map: MutableMap<String, Any?>) {
        // The updater receives the map after normalization.
        MarketingCloudSdk.requestSdk(MarketingCloudAttributeUpdater(map))
    }

    fun setUser(user: User?) {
        // This is null when there is no user or no auto-renew flag, and normalization then turns
        // it into an empty string.
        val recurrenceFlag = user?.subscription?.autoRenew?.let { if (it) "enabled" else "disabled" }
        val userId = user?.id?.toString()
        // With a null user, every entry except test_7_monthly_plan ends up as an empty string. For
        // a user without a subscription, user_trialled is "false" and account_status is "none".
        // plan_categories holds lowercased names ordered by category id.
        val map = mutableMapOf<String, Any?>(
            "uid" to userId,
            "name" to user?.name,
            "email" to user?.email,
            "phone" to user?.phone,
            "gender" to user?.gender,
            "has_avatar" to user?.avatar?.isNotEmpty(),
            "plan_profile_id" to user?.subscription?.plan?.id,
            "plan_name" to user?.subscription?.plan?.name,
            "plan_category_ids" to user?.subscription?.categoryIds?.toList(),
            "plan_categories" to user?.subscription?.categories?.sortedWith(CategoryComparator())?.map { it.name!!.lowercase() },
            "user_trialled" to user?.let { it.subscription?.trialled ?: false }?.toString(),
            "account_status" to user?.let { it.subscription?.status ?: defaultStatus }?.toString(),
            "created" to user?.createdAt,
            "birthdate" to user?.dateOfBirth,
            "recurrence_flag" to recurrenceFlag,
            "begin_date" to user?.subscription?.beginDate,
            "due_date" to user?.subscription?.dueDate,
            "first_payment_date" to user?.subscription?.firstPaymentDate,
            "test_7_monthly_plan" to remoteConfigManager.getConfigValue("test_7_monthly_plan")
        )
        // Normalizing before the fan-out gives every tracker and Marketing Cloud the same string
        // values.
        normalizeProperties(map)

        analyticsTrackers.forEach {
            it.identify(user, map)
        }

        Crashlytics.setUserIdentifier(userId)

        // Appsee receives the id only when remote config enables it.
        if (remoteConfigManager.isAppseeEnabled()) {
            Appsee.setUserId(userId)
        }

        pushToMarketingCloud(map)
    }

    fun trackScreen(screenName: String) {
        analyticsTrackers.forEach { it.trackScreen(screenName) }
    }

    open fun trackEvent(event: AnalyticsEvent) {
        analyticsTrackers.forEach { it.track(event) }
    }

    fun trackLesson(playerName: String, position: Int, duration: Int, eventType: String, lessonId: Long?, screen: String? = null) {
        // A duration of 0 or less sends nothing to any tracker.
        if (duration <= 0) {
            return
        }

        analyticsTrackers.forEach {
            it.trackVideoEvent(playerName, position, duration, eventType, lessonId, screen)
        }
    }

    fun startCastTracking() {
        // The service is started through the application context.
        application.startService(Intent(application, CastTrackService::class.java))
    }
}
