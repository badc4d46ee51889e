/*
 * Exception describing a course list that a screen could not handle. Its message names the screen,
 * the list's class and the list's string form, for example "Invalid courseList in screen
 * category_12 of type ... (...)".
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2

class InvalidCourseListException(
        private val screenName: String,
        private val courseListType: Class<out CourseList2>,
        private val courseListString: String) : Exception() {

    override val message: String?
        get() = ("Invalid courseList in screen " + screenName
                + " of type " + courseListType
                + " (" + courseListString + ")")
}
