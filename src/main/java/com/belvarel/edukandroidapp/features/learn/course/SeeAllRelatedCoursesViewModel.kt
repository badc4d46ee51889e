/*
 * Wraps the course view model and delegates related-course checks to it.
 */
package com.belvarel.edukandroidapp.features.learn.course

data class SeeAllRelatedCoursesViewModel(
        private val mainCourseViewModel: CourseViewModel) {

    fun hasAllRelatedCourses(): Boolean {
        // True only when the count equals recommendationLimit exactly, so fewer related courses
        // gives false.
        return mainCourseViewModel.relatedCourses().size ==
                CourseViewModel.recommendationLimit
    }

    fun showAllRelatedCourses() = mainCourseViewModel.trackCourseView()

}
