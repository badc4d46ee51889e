/*
 * Event for a click on an early renew offer, which adds the offer title and description to the
 * params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class ClickedEarlyRenewOffer(
    private val screenName: String,
    private val offerTitle: String?,
    private val offerDescription: String?,
) : AnalyticsEvent(
    "clicked_early_renew_offer",
    "Billing - clicked early renew offer",
    screenName
) {

    override fun toParams(): MutableMap<String, Any> =
        super.toParams().apply {
            // Nulls become empty strings because the map's values must be non-null.
            put("offer_title", offerTitle ?: "")
            put("offer_description", offerDescription ?: "")
        }
}
