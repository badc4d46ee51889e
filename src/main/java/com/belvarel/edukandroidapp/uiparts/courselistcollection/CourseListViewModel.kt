/*
 * Defines what the course list views read and call: title and subtitle, the course collection,
 * course selection, page limit, indicator visibility and selected colour.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import com.belvarel.edukandroidapp.data.models.Course

interface CourseListViewModel {
    fun getTitle(): String
    fun getSubtitle(): String
    fun setCourses(courseList: CourseList2)
    fun selectCourse(course: Course, courseList: CourseList2)
    fun getPageLimit(): Int
    fun isIndicatorVisible(): Boolean
    fun getSelectedColor(): Int

}
