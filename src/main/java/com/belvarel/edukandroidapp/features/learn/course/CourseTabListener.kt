/*
 * Reports an analytics event through the course activity when a tab becomes selected. Position 0
 * sends the lessons-tab event, 1 the details-tab event, and any other position the
 * additional-content event, each tagged with the screen name.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.utils.TabSelectionAdapter
import com.google.android.material.tabs.TabLayout

class CourseTabListener(private val activity: CourseActivity) : TabSelectionAdapter() {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or one not reporting itself selected, sends nothing.
        tab?.takeIf { it.isSelected }?.apply {
            activity.showSurveyResult(
                when (position) {
                    0 -> LearnEvents.OpenedLessonsTab(activity.screenName())
                    1 -> LearnEvents.OpenedDetailsTab(activity.screenName())
                    else -> LearnEvents.OpenedAdditionalContentTab(activity.screenName())
                }
            )
        }
    }
}
