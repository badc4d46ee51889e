/*
 * Screen-named contract for components that can show a survey result from an analytics event.
 */
package com.belvarel.edukandroidapp.base

import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent

interface EventTrackable : ScreenNamed {

    fun showSurveyResult(event: AnalyticsEvent)

}
