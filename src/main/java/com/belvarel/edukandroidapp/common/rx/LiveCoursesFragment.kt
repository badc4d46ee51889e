package com.belvarel.edukandroidapp.common.rx

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent

/**
 * Live tab (also hosted by SingleFragmentActivity for the reprises): the live and upcoming transmissions.
 */
class LiveCoursesFragment : CourseControllerFragment() {

    companion object {
        const val REPRISES_KEY = "ScheduleFragment.Reprises"
    }

    override val emptyTextRes: Int
        get() = R.string.live_courses_empty

    override fun inject(graph: AppComponent) = graph.injectLiveCoursesFragment(this)

    override fun loadCourses() =
        presenter.loadLiveCourses(requireActivity().intent.getBooleanExtra(REPRISES_KEY, false))

    override fun screenName(): String = "live_courses"
}
