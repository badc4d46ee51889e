/*
 * Declares the selection callback for a course within its list, plus a circular flag read by the
 * tab setup.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Course

interface ContinueWatchingViewModel {
    fun onCourseSelected(course: Course, courseList: CourseList2)
    val circular: Boolean
}
