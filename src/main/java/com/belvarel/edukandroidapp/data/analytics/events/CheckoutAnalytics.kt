/*
 * Defines the checkout funnel's analytics events as data classes nested inside CheckoutAnalytics,
 * each passing a fixed event name, a "Checkout Step - ..." macro name and the caller's screen name
 * to the AnalyticsEvent base. Events with extra fields override toParams, take the map from
 * super.toParams() and add their own keys to it. Nullable inputs are written as "" so every key is
 * still present. Frequencies, cents and other Ints are turned into strings, except the discount
 * amount, which stays an Int. The companion object holds shared label strings for callers to pass
 * in as values.
 */
package com.belvarel.edukandroidapp.data.analytics.events

import com.belvarel.edukandroidapp.data.models.Category

/**
 * The abstract class is never instantiated and is not the supertype of its nested events, so it
 * acts only as a namespace, as in CheckoutAnalytics.Payment(...).
 */
abstract class CheckoutAnalytics {

    /**
     * The public vars can be read from anywhere but reassigned only inside this companion, and
     * nothing here reassigns them, so they keep the values shown. The private const vals can be
     * read only inside CheckoutAnalytics.
     */
    companion object {
        var trialName = "trial"
            private set

        var paymentName = "payment"
            private set

        var adyenGateway = "adyen"
            private set

        private const val playStoreGateway = "play_store"

        var creditCardMethod = "credit_card"
            private set

        private const val bankslipMethod = "bankslip"

        private const val usdCurrency = "usd"

        var brlCurrency = "brl"
            private set

        var courseType = "course"
            private set

        var liveTrialBannerName = "live_trial_banner"
            private set

        var exclusiveLiveBannerName = "exclusive_live_banner"
            private set

        var profileScreen = "profile"
            private set

        var reprisesName = "reprises"
            private set

        private const val homeScreen = "home"

        var additionalContent = "additional_content"
            private set
    }

    data class Payment(
        private val screenName: String,
        private val subscriptionType: String
    ) : AnalyticsEvent(
        name = "payment",
        macroName = "Checkout Step - payment",
        screenName = screenName,
    ) {
        /**
         * Adds to the map built by the base class, so keys the base already sets stay in the
         * result unless a key here overwrites them.
         */
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("subscription_type", subscriptionType)
            }
        }
    }

    /**
     * The plan fields are non-null, so the event cannot be built before a plan profile with an id,
     * a name and a frequency is known.
     */
    data class SelectPlan(
        private val screenName: String,
        private val subscriptionType: String,
        private val planProfileId: String,
        private val planProfileName: String,
        private val planProfileFrequency: Int,
    ) : AnalyticsEvent(
        name = "select_plan",
        macroName = "Checkout Step - select plan",
        screenName = screenName,
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("subscription_type", subscriptionType)
                put("plan_profile_id", planProfileId)
                put("plan_profile_name", planProfileName)
                // Sent as a string, so a frequency of 12 becomes "12" rather than the number 12.
                put("plan_profile_frequency", planProfileFrequency.toString())
            }
        }
    }

    /**
     * The subscription, plan, transaction and currency properties are public so callers can read
     * them from the event. The others are private and are only sent in the params. The base gets
     * an extra value that the other events, apart from CheckoutError and LoadedPricingTable, do
     * not pass.
     */
    data class CheckoutSuccess(
        private val screenName: String,
        val subscriptionType: String,
        val planProfileId: String,
        private val planProfileName: String?,
        private val planProfileFrequency: Int?,
        private val paymentGateway: String,
        private val paymentMethod: String,
        private val email: String,
        private val userId: String,
        val transactionCents: Int?,
        val transactionCurrency: String,
        val transactionId: String,
        private val bankslipBarcode: String?
    ) : AnalyticsEvent(
        name = "checkout_success",
        macroName = "Checkout Step - success",
        screenName = screenName,
        extra = "5pl5ph"
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("subscription_type", subscriptionType)
                put("plan_profile_id", planProfileId)
                // Nullable plan data is sent as "". For example, planProfileFrequency = null gives
                // "plan_profile_frequency" to "", while 6 gives "6".
                put("plan_profile_name", planProfileName ?: "")
                put("plan_profile_frequency", planProfileFrequency?.toString() ?: "")
                put("payment_gateway", paymentGateway)
                put("payment_method", paymentMethod)
                put("email", email)
                put("user_id", userId)
                // A null amount becomes "" rather than being left out, and 4990 becomes "4990", so
                // the same set of keys is sent for every success event.
                put("transaction_cents", transactionCents?.toString() ?: "")
                put("transaction_currency", transactionCurrency)
                put("transaction_id", transactionId)
                put("bankslip_barcode", bankslipBarcode ?: "")
            }
        }
    }

    /**
     * Unlike CheckoutSuccess, the plan name and frequency are required here, while the transaction
     * id may be null, because an error can happen before a transaction exists.
     */
    data class CheckoutError(
        private val screenName: String,
        private val subscriptionType: String,
        private val planProfileId: String,
        private val planProfileName: String,
        private val planProfileFrequency: Int,
        private val paymentGateway: String,
        private val paymentMethod: String,
        private val email: String,
        private val userId: String,
        private val transactionId: String?,
        private val bankslipBarcode: String?,
        private val errorMessage: String?
    ) : AnalyticsEvent(
        name = "checkout_error",
        macroName = "Checkout Step - error",
        screenName = screenName,
        extra = "j9i4d5"
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("subscription_type", subscriptionType)
                put("plan_profile_id", planProfileId)
                put("plan_profile_name", planProfileName)
                put("plan_profile_frequency", planProfileFrequency.toString())
                put("payment_gateway", paymentGateway)
                put("payment_method", paymentMethod)
                put("email", email)
                put("user_id", userId)
                // Each of the three nullable fields falls back to "", so a failure with no message
                // still sends "error_message".
                put("error_message", errorMessage ?: "")
                put("bankslip_barcode", bankslipBarcode ?: "")
                put("transaction_id", transactionId ?: "")
            }
        }
    }

    data class ChooseCategory(
        private val sourceScreenName: String,
        private val categories: List<Category>
    ) : AnalyticsEvent(
        name = "choose_category",
        macroName = "Checkout Step - choose category",
        screenName = sourceScreenName
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                // The values are lists, not strings. For two categories this sends their ids and
                // their names in matching order, and an empty list sends two empty lists.
                put("plan_category_ids", categories.map { it.id })
                put("plan_categories", categories.map { it.name })
            }
        }
    }

    data class LoadedSubscriptionOffer(
        private val screenName: String,
        private val courseId: String?,
    ) : AnalyticsEvent(
        name = "loaded_subscription_offer",
        macroName = "Checkout Step - loaded subscription offer",
        screenName = screenName
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("course_id", courseId ?: "")
            }
        }
    }

    /**
     * originSubsection defaults to "" but also accepts null. Both cases are sent as "".
     */
    data class LoadedPricingTable(
        private val screenName: String,
        private val origin: String,
        private val originSubsection: String? = ""
    ) : AnalyticsEvent(
        name = "loaded_pricing_table",
        macroName = "Checkout Step - loaded pricing table",
        screenName = screenName,
        extra = "1u46ee"
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                put("origin", origin)
                put("origin_subsection", originSubsection ?: "")
            }
        }
    }

    /**
     * The event sends the discount amount under a key ending in "_cents", so callers are expected
     * to pass cents.
     */
    data class ShareDiscountVoucher(
        private val screenName: String,
        private val discountAmount: Int,
        private val shareLink: String
    ) : AnalyticsEvent(
        name = "share_discount_voucher",
        macroName = "Checkout Step - share discount voucher",
        screenName = screenName,
    ) {
        override fun toParams(): MutableMap<String, Any> {
            return super.toParams().apply {
                // Unlike the other numeric params in this file, the value is put as an Int rather
                // than converted to a string.
                put("discount_amount_cents", discountAmount)
                put("share_link", shareLink)
            }
        }
    }

    /**
     * The events from here down add no params of their own, so only what the base class puts in
     * toParams is sent.
     */
    data class OpenMemberGetMember(
        private val screenName: String,
    ) : AnalyticsEvent(
        name = "open_member_get_member",
        macroName = "Checkout Step - open member get member",
        screenName = screenName
    )

    data class TrySaveCategories(
        private val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "try_save_categories",
        macroName = "Checkout Step - try save categories",
        screenName = sourceScreenName
    )

    data class CategoriesSaved(
        private val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "categories_saved",
        macroName = "Checkout Step - categories saved",
        screenName = sourceScreenName
    )

    /**
     * The event name sent is "missing_params", not a name taken from the class.
     * TooManyCategoriesSelected sends "too_many_params" in the same way.
     */
    data class MustSelectMoreCategories(
        private val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "missing_params",
        macroName = "Checkout Step - must select more categories",
        screenName = sourceScreenName
    )

    data class TooManyCategoriesSelected(
        private val sourceScreenName: String
    ) : AnalyticsEvent(
        name = "too_many_params",
        macroName = "Checkout Step - too many categories selected",
        screenName = sourceScreenName
    )
}
