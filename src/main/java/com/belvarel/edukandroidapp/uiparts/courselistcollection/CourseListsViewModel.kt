/*
 * Data source and action handler for the course-list screen: it exposes the lists and loading flag
 * that CourseListAdapter2 counts rows from, plus titles, enrollment checks and actions, and list
 * removal.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Course

interface CourseListsViewModel {
    val courseLists: List<CourseList2>?

    val isLoadingMore: Boolean

    fun screenName(): String

    fun getCourseListTitle(courseList: CourseList2): String

    fun enrollCourse(course: Course, courseList: CourseList2)

    fun canEnroll(course: Course): Boolean

    fun unenrollCourse(course: Course, courseList: CourseList2)

    fun canUnenroll(course: Course): Boolean

    fun removeCourseList(courseList: CourseList2)
}
