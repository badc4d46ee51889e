/*
 * Event for skipping the NPS prompt, which sends only the base params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class SkipNPS(
    private val sourceScreenName: String
) : AnalyticsEvent("skip_nps", "Feedback - skip NPS", sourceScreenName)
