package com.belvarel.edukandroidapp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity
import java.util.Date

/**
 * Routes the user after login (onboarding or home) and holds the deferred deep link of an install campaign
 * (Dagger's AppConfig).
 */
class AccessControlHelper(
    context: Context,
    private val sessionManager: SessionManager,
    val remoteConfigService: RemoteConfigService
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Where to go once the user is logged in: the onboarding until it is completed, then home. */
    fun getLaunchIntent(activity: Activity): Intent =
        if (sessionManager.getStoredUser()?.onboardingCompletedAt == null) {
            AppIntents.onboardingIntroIntent(activity)
        } else {
            AppIntents.mainNavigationIntent(activity)
        }

    /** True when a logged-in user has a deferred deep link still to open, and this screen is not the deep-link router. */
    fun isExemptActivity(activity: Activity): Boolean =
        activity !is DeepLinksFoyerActivity && sessionManager.getStoredUser() != null && pendingDeepLink() != null

    /** The deep-link router for the deferred link (consumed here), or for [args] when none is pending. */
    fun createDeepLinkIntent(activity: Activity, args: String?): Intent {
        val link = pendingDeepLink() ?: args
        preferences.edit().remove(DEEP_LINK).remove(DEEP_LINK_EXPIRES_AT).apply()
        return if (link != null) AppIntents.deepLinkIntent(activity, Uri.parse(link)) else AppIntents.homeIntent(activity)
    }

    fun setDeepLink(context: Context, link: String, expiresAtMillis: Long) {
        preferences.edit().putString(DEEP_LINK, link).putLong(DEEP_LINK_EXPIRES_AT, expiresAtMillis).apply()
    }

    private fun pendingDeepLink(): String? =
        preferences.getString(DEEP_LINK, null)?.takeIf { preferences.getLong(DEEP_LINK_EXPIRES_AT, 0) > Date().time }

    companion object {
        private const val PREFERENCES = "AccessControlHelper"
        private const val DEEP_LINK = "AccessControlHelper.deepLink"
        private const val DEEP_LINK_EXPIRES_AT = "AccessControlHelper.deepLinkExpiresAt"
    }
}
