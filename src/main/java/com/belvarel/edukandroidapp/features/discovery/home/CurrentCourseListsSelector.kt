package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import e.b.d.n

/**
 * Maps the combined values of several sources to the current course lists of the ViewModel.
 */

class CurrentCourseListsSelector(private val viewModel: HomeViewModel) :
    n<Array<Any>, List<CourseList2>?> {

    override fun apply(it: Array<Any>): List<CourseList2>? {
        return viewModel.courseLists
    }
}
