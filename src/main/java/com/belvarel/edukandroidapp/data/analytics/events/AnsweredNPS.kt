/*
 * Event for an answered NPS prompt, which adds the score to the base params.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class AnsweredNPS(
    private val sourceScreenName: String,
    private val score: String
) : AnalyticsEvent("answered_nps", "Feedback - answered NPS", sourceScreenName) {
    override fun toParams(): MutableMap<String, Any> =
        super.toParams().apply { put("score", score) }
}
