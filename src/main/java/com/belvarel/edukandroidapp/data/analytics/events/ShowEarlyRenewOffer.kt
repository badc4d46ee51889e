/*
 * Event for an early renew offer being shown, with the same extra params as the click event.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class ShowEarlyRenewOffer(
    private val screenName: String,
    private val offerTitle: String?,
    private val offerDescription: String?,
) : AnalyticsEvent(
    "show_early_renew_offer",
    "Billing - show early renew offer",
    screenName
) {

    override fun toParams(): MutableMap<String, Any> =
        super.toParams().apply {
            // A missing title or description is sent as an empty string.
            put("offer_title", offerTitle ?: "")
            put("offer_description", offerDescription ?: "")
        }
}
