/*
 * Supplies a span count and an optional title for each course list.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

interface CourseListViewHelper {
    val spanCount: Int
    fun getTitle(courseList: CourseList2): String?
}
