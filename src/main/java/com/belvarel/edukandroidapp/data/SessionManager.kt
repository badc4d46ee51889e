package com.belvarel.edukandroidapp.data

import android.content.Context
import android.content.SharedPreferences
import com.crashlytics.android.Crashlytics
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.services.CacheManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.lang.ref.WeakReference

/**
 * Manages all operations related to logged-in user.
 * @constructor prepares preferences for storing user data, as well as
 * Gson by providing custom date format and underscore-case names.
 * @see User
 */
open class SessionManager(context: Context, private val cacheExpirationManager: CacheManager) {

    interface OnUserLogoutListener {
        fun onUserLogout()
    }

    /**
     * Parses dates with a timezone offset and underscore-case field names.
     */
    private val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

    /**
     * Parses dates without a timezone.
     * In case the parsing using [gson] fails, we try using this [Gson] instead.
     */
    private val gsonWithoutZone: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()

    private val logoutListeners: MutableList<WeakReference<OnUserLogoutListener>> = mutableListOf()

    /**
     * SharedPreferences for storing user related data, fetched at the initialization.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
            "User.SessionManager", Context.MODE_PRIVATE
    )

    /**
     * Cached access token, fetched using [getAccessToken] and stored in [setAccessToken].
     * @see getAccessToken
     * @see setAccessToken
     */
    private var accessToken: String? = null

    /**
     * Cached [User] instance, fetched using [getStoredUser] and stored in [saveUser].
     * @see getStoredUser
     * @see saveUser
     */
    open var currentUser: User? = null

    var lastLoggedInUserEmail: String?
        get() = preferences.getString(LAST_LOGGED_IN_USER_EMAIL, null)
        set(value) {
            if (value != null) {
                preferences.edit().putString(LAST_LOGGED_IN_USER_EMAIL, value).apply()
            }
        }

    open var earlyRenewalBannerBefore: Long
        get() = preferences.getLong(EARLY_RENEWAL_BANNER_BEFORE, 0)
        set(value) {
            preferences.edit().putLong(EARLY_RENEWAL_BANNER_BEFORE, value).apply()
        }

    open var dontShowEarlyRenewalOfferBefore: Long
        get() = preferences.getLong(DONT_SHOW_EARLY_RENEWAL_OFFER_BEFORE, 0)
        set(value) {
            preferences.edit().putLong(DONT_SHOW_EARLY_RENEWAL_OFFER_BEFORE, value).apply()
        }

    open var dontShowNpsBefore: Long
        get() = preferences.getLong(DONT_SHOW_NPS_BEFORE, 0)
        set(value) {
            preferences.edit().putLong(DONT_SHOW_NPS_BEFORE, value).apply()
        }

    var shouldDisplayEntrepreneurSurveyBanner: Boolean
        get() = preferences.getBoolean(SHOULD_DISPLAY_ENTREPRENEUR_SURVEY_BANNER, false)
        set(value) {
            preferences.edit().putBoolean(SHOULD_DISPLAY_ENTREPRENEUR_SURVEY_BANNER, value).apply()
        }

    /**
     * Tries to find [accessToken] in local storage, but if there is no such value, returns null.
     * @see preferences
     */
    @Synchronized
    open fun getAccessToken(): String? {
        if (accessToken == null) {
            accessToken = preferences.getString(USER_TOKEN, null)
        }
        return accessToken
    }

    /**
     * Sets [accessToken] and saves it in local storage.
     * @see preferences
     */
    fun setAccessToken(accessToken: String) {
        preferences.edit().putString(USER_TOKEN, accessToken).apply()
        this.accessToken = accessToken
    }

    /**
     * Returns cached [currentUser], but if there is no such cached value yet, still tries to look
     * for it and if found, then deserializes it to a [User] object.
     * @see preferences
     */
    @Synchronized
    open fun getStoredUser(): User? {
        if (currentUser == null) {
            val user: String? = preferences.getString(USER_DATA, null)
            if (user != null) {
                try {
                    // If the [user] contains timezone, this will work fine.
                    currentUser = gson.fromJson(user, User::class.java)
                } catch (e: JsonParseException) {
                    // Fall back to parsing dates without a timezone.
                    Crashlytics.logException(InvalidCachedUserDataException())
                    currentUser = gsonWithoutZone.fromJson(user, User::class.java)
                }
            }
        }
        return currentUser
    }

    /**
     * Sets [currentUser] and saves it in local storage.
     * @see preferences
     */
    fun saveUser(user: User) {
        preferences.edit().putString(USER_DATA, gson.toJson(user)).apply()
        currentUser = user
    }

    open fun isFirstOpenTracked(): Boolean {
        return preferences.getBoolean(IS_FIRST_OPEN_TRACKED, false)
    }

    open fun hasSeenDownloadOnboarding(): Boolean {
        return preferences.getBoolean(HAS_SEEN_DOWNLOAD_ONBOARDING, false)
    }

    open fun hasSeenIsInInterestsOnboarding(): Boolean {
        return preferences.getBoolean(HAS_SEEN_IS_IN_INTERESTS_ONBOARDING, false)
    }

    fun markDownloadOnboardingSeen() {
        preferences.edit().putBoolean(HAS_SEEN_DOWNLOAD_ONBOARDING, true).apply()
    }

    open fun markIsInInterestsOnboardingSeen() {
        preferences.edit().putBoolean(HAS_SEEN_IS_IN_INTERESTS_ONBOARDING, true).apply()
    }

    open fun markFirstOpenTracked() {
        preferences.edit().putBoolean(IS_FIRST_OPEN_TRACKED, true).apply()
    }

    /**
     * Clears all user related data from local storage, resets all cached values and notifies
     * the logout listeners.
     * @see preferences
     */
    fun clearSession() = synchronized(this) {
        if (getAccessToken() != null || getStoredUser() != null) {
            currentUser = null
            accessToken = null
            preferences.edit().apply {
                preferences.all.keys
                        .filter { it.startsWith("User.SessionManager") }
                        .forEach(this::remove)
            }.apply()
            cacheExpirationManager.clear()
            logoutListeners.mapNotNull { it.get() }.forEach { it.onUserLogout() }
        }
    }

    open fun addLogoutListener(listener: OnUserLogoutListener) {
        if (logoutListeners.none { it.get() == listener }) {
            logoutListeners.add(WeakReference(listener))
        }
    }

    open fun removeLogoutListener(listener: OnUserLogoutListener) {
        logoutListeners.removeAll { it.get() == listener }
    }

    companion object {

        // Shared preference keys
        private const val USER_TOKEN = "User.SessionManager.AccessToken"
        private const val USER_DATA = "User.SessionManager.User"
        private const val EARLY_RENEWAL_BANNER_BEFORE =
                "User.SessionManager.DontShowEarlyRenewalBannerBefore"
        private const val DONT_SHOW_EARLY_RENEWAL_OFFER_BEFORE = "User.SessionManager.DontShowEarlyRenewalOfferBefore"
        private const val DONT_SHOW_NPS_BEFORE = "User.SessionManager.DontShowNpsBefore"
        private const val HAS_SEEN_DOWNLOAD_ONBOARDING =
                "User.SessionManager.HasSeenDownloadOnboarding"
        private const val HAS_SEEN_IS_IN_INTERESTS_ONBOARDING =
                "User.SessionManager.HasSeenIsInInterestsOnboarding"
        private const val SHOULD_DISPLAY_ENTREPRENEUR_SURVEY_BANNER =
                "User.SessionManager.ShouldDisplayEntrepreneurSurveyBanner"
        private const val LAST_LOGGED_IN_USER_EMAIL =
                "Global.SessionManager.LastLoggedInUserEmail"
        private const val IS_FIRST_OPEN_TRACKED =
                "Global.SessionManager.FirstOpenTracked"
    }
}
