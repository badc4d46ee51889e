/*
 * On each invoke, builds a new related-courses adapter bound to the course activity's view model.
 */
package com.belvarel.edukandroidapp.features.learn.course

internal class CourseViewModelFactory(private val activity: CourseActivity) :
    Function0<RelatedCoursesAdapter> {
    override fun invoke(): RelatedCoursesAdapter =
        RelatedCoursesAdapter(activity.courseViewModel)
}
