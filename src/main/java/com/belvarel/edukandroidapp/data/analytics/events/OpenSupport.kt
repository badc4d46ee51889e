/*
 * Event for opening support from the given source screen.
 */
package com.belvarel.edukandroidapp.data.analytics.events

data class OpenSupport(
    private val sourceScreenName: String
) : AnalyticsEvent("open_support", "Support - open support", sourceScreenName)
