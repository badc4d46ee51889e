/*
 * Callbacks a course list screen provides: open a course, set enrolling for a course, and report
 * its screen name.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import com.belvarel.edukandroidapp.data.models.Course

interface CourseListView {
    fun openCourse(course: Course)
    fun setEnrolling(course: Course, enroll: Boolean)
    fun screenName(): String
}
