/*
 * Defines the onboarding analytics events as ParamsEvent subclasses whose macro names are prefixed
 * with "Onboarding - ", plus small objects holding the login method and source strings. Most
 * events send only the base parameters. The login and sign-up events add a method, and the
 * password error event adds the error text. The chat onboarding choices send the chosen purpose,
 * or comma-joined ids and names of the chosen categories or subcategories.
 */
package com.belvarel.edukandroidapp.data.analytics.events

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.models.Subcategory

/**
 * Analytics events of the first steps: presentation, login, sign-up, password recovery and chat onboarding.
 */
object OnboardingEvents {

    /** How the user logs in or signs up. */
    object Keys {
        const val facebook = "facebook"
        const val email = "email"
        /**
         * Holds the same value as facebook, not a third method.
         */
        const val source = facebook
    }
    /**
     * Refers to the same Keys object, so it can also be reached as OnboardingEvents.keys.
     */
    val keys = Keys

    object LoginSource {
        /**
         * Returns "email", the same value as Keys.email.
         */
        fun emailSource() = Keys.email
    }

    /** Where a choice was made. */
    object EventSource {
        fun source() = "onboarding"
        /**
         * Returns the same string as DiscoveryEvents.ScreenNames.updatePreferences().
         */
        fun updatePreferences() = "update_preferences"
    }

    private const val area = "Onboarding - "

    class ChoseEmailLogin(screenName: String) : ParamsEvent("chose_email_login", area + "chose email login", screenName, emptyMap())
    class NextFromLogin(screenName: String) : ParamsEvent("next_from_login", area + "next from login", screenName, emptyMap())
    class BackFromLogin(screenName: String) : ParamsEvent("back_from_login", area + "back from login", screenName, emptyMap())
    class EmailFound(screenName: String) : ParamsEvent("email_found", area + "email found", screenName, emptyMap())
    class EmailNotFound(screenName: String) : ParamsEvent("email_not_found", area + "email not found", screenName, emptyMap())
    class TryAnotherEmail(screenName: String) : ParamsEvent("try_another_email", area + "try another email", screenName, emptyMap())
    /**
     * The event name and the macro text differ here: the macro reads "invalid user or password".
     */
    class InvalidUserPassword(screenName: String) :
        ParamsEvent("invalid_user_password", area + "invalid user or password", screenName, emptyMap())
    /**
     * method is free text. Keys.facebook and Keys.email are the two values defined in this object.
     */
    class TryLogin(screenName: String, method: String) : ParamsEvent("try_login", area + "try login", screenName, mapOf("method" to method))
    class LoggedIn(screenName: String, method: String) : ParamsEvent("logged_in", area + "logged in", screenName, mapOf("method" to method))
    class TrySignUp(screenName: String) : ParamsEvent("try_sign_up", area + "try sign up", screenName, emptyMap())
    class SignedUp(screenName: String, method: String) : ParamsEvent("signed_up", area + "signed up", screenName, mapOf("method" to method))
    class TryLogout(screenName: String) : ParamsEvent("try_logout", area + "try logout", screenName, emptyMap())
    class ResetEmailRequest(screenName: String) :
        ParamsEvent("reset_email_request", area + "reset email request", screenName, emptyMap())
    class BackFromChangePasswordRequested(screenName: String) :
        ParamsEvent("back_from_change_password_requested", area + "back from change password requested", screenName, emptyMap())
    /**
     * error may be null and is then sent as "".
     */
    class ErrorChangingPassword(screenName: String, error: String?) :
        ParamsEvent("error_changing_password", area + "error changing password", screenName, mapOf("error" to error))
    class StartChatOnboarding(screenName: String) :
        ParamsEvent("start_chat_onboarding", area + "start chat onboarding", screenName, emptyMap())
    class FinishChatOnboarding(screenName: String) :
        ParamsEvent("finish_chat_onboarding", area + "finish chat onboarding", screenName, emptyMap())
    /**
     * Sends the purpose id and name together with where the choice was made, for example
     * EventSource.source().
     */
    class ChosePurpose(screenName: String, purpose: Purpose, source: String) : ParamsEvent("chose_purpose", area + "chose purpose",
        screenName, mapOf("purpose_id" to purpose.id, "purpose_name" to purpose.name, "source" to source))
    /**
     * Ids and names are joined with commas in list order. Categories with ids 3 and 7, for
     * example, give category_ids "3,7". An empty list sends two empty strings.
     */
    class ChoseCategory(screenName: String, categories: List<Category>) : ParamsEvent("chose_category", area + "chose category",
        screenName, mapOf("category_ids" to categories.joinToString(",") { it.id.toString() },
            "category_names" to categories.joinToString(",") { it.name }))
    /**
     * Uses the same flattening as ChoseCategory, applied to subcategories.
     */
    class ChoseSubcategory(screenName: String, subcategories: List<Subcategory>) : ParamsEvent("chose_subcategory",
        area + "chose subcategory", screenName, mapOf("subcategory_ids" to subcategories.joinToString(",") { it.id.toString() },
            "subcategory_names" to subcategories.joinToString(",") { it.name }))
}
