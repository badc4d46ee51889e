/*
 * Replaces the whole shared courseLists with a freshly loaded first page. It then resets the
 * pagination, loading and empty flags and redraws the home view.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Consumer

class HomeCourseListsLoadedConsumer(private val viewModel: HomeViewModel) :
    Consumer<List<CourseList2>> {
    override fun accept(courseLists: List<CourseList2>) {
        // This clears in place rather than reassigning, so courseLists must already be non-null.
        viewModel.courseLists!!.clear()
        viewModel.courseLists!!.addAll(courseLists)

        viewModel.setAllPagesLoaded(false)
        viewModel.setLoading(false)

        // Screen time is tracked only for loads not tied to an enrollment. The flag is read here
        // before it is cleared below, so these steps must stay in this order.
        if (!viewModel.isEnrollmentInProgress()) {
            viewModel.trackScreenTime()
        }

        viewModel.setEnrollmentInProgress(false)
        viewModel.setListEmpty(false)

        viewModel.getHomeView()?.notifyDataChanged()
    }
}
