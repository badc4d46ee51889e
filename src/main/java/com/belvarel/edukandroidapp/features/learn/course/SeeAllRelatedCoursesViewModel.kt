package com.belvarel.edukandroidapp.features.learn.course

data class SeeAllRelatedCoursesViewModel(
        private val mainCourseViewModel: CourseViewModel) {

    fun hasAllRelatedCourses(): Boolean {
        return mainCourseViewModel.getRelatedCourses().size ==
                CourseViewModel.relatedCoursesLimit()
    }

    fun showAllRelatedCourses() = mainCourseViewModel.showRelatedCourses()

}
