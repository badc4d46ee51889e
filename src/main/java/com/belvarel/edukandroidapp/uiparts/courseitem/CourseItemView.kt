/*
 * Callbacks a course item view model uses to open, refresh and mark enrollment on its view.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import com.belvarel.edukandroidapp.data.models.Course

interface CourseItemView {
    fun openCourse(course: Course)
    fun refresh()
    fun setEnrolling(course: Course, enroll: Boolean)
    fun screenName(): String
}
