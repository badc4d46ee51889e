package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BlackCourseList
import io.reactivex.functions.Consumer

/**
 * Consumer of successful course enrollment responses.
 * @param viewModel the view model object related to the view where the enrollment took place
 * @param course the enrolled course
 */
internal class CourseEnrollmentConsumer(private val viewModel: HomeViewModel, private val course: Course) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        val blackCourseList = viewModel.courseLists.find { it is BlackCourseList } as BlackCourseList?
        if (blackCourseList == null) {
            viewModel.courseLists.add(countHeaders(viewModel), BlackCourseList(courses = listOf(course)))
            viewModel.homeView?.notifyItemInserted()
            viewModel.homeView?.notifyDataChanged()
        } else {
            val existedCourse = blackCourseList.courses?.firstOrNull { it.id == course.id }
            if (existedCourse == null) {
                blackCourseList.courses = listOf(course) + (blackCourseList.courses?.filter { it.enrolled() } ?: emptyList())
                viewModel.homeView?.notifyItemInserted()
                viewModel.homeView?.notifyDataChanged()
            }
        }
    }
}
