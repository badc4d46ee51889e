/*
 * Event for an answered NPS comment on the given screen.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class AnsweredNPSComment(
    private val sourceScreenName: String
) : AnalyticsEvent("answered_nps_comment", "Feedback - answered NPS comment", sourceScreenName)
