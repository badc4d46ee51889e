/*
 * Event for a cancelled NPS prompt, which sends only the base params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class CancelNPS(
    private val sourceScreenName: String
) : AnalyticsEvent("cancel_nps", "Feedback - cancel NPS", sourceScreenName)
