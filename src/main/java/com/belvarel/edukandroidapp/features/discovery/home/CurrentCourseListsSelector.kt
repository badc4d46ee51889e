package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import io.reactivex.functions.Function

/**
 * Maps the combined values of several sources to the current course lists of the ViewModel.
 */

class CurrentCourseListsSelector(private val viewModel: HomeViewModel) :
    Function<Array<Any>, List<CourseList2>?> {

    override fun apply(it: Array<Any>): List<CourseList2>? {
        return viewModel.courseLists
    }
}
