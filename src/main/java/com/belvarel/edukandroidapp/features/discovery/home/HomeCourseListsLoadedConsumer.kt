package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.f_2

class HomeCourseListsLoadedConsumer(private val viewModel: HomeViewModel) :
    f_2<List<CourseList2>> {
    override fun accept(courseLists: List<CourseList2>) {
        viewModel.courseLists!!.clear()
        viewModel.courseLists!!.addAll(courseLists)

        viewModel.setAllPagesLoaded(false)
        viewModel.setLoading(false)

        if (!viewModel.isEnrollmentInProgress()) {
            viewModel.trackScreenTime()
        }

        viewModel.setEnrollmentInProgress(false)
        viewModel.setListEmpty(false)

        viewModel.getHomeView()?.notifyDataChanged()
    }
}
