/*
 * Event for a click to rate the app on the store, with no extra params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class ClickedToRateOnAppStore(
    private val sourceScreenName: String
) : AnalyticsEvent(
    "clicked_rate_on_appstore",
    "Feedback - clicked to rate on appstore",
    sourceScreenName
)
