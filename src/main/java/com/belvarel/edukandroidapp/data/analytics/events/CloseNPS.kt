/*
 * Event for closing the NPS prompt, reported under the name back_nps.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class CloseNPS(
    private val sourceScreenName: String
) : AnalyticsEvent("back_nps", "Feedback - close NPS", sourceScreenName)
