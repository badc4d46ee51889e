/*
 * Declares what a category screen offers to the code that drives it. It covers refreshing courses
 * and marking a course's interest state, and switching among the refreshing, empty, progress,
 * error, no-connection and retry states. It also covers opening a subcategory or course with its
 * content origin, and showing feedback for preference and enrollment actions. Extending
 * EventTrackable adds that contract to every implementer.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2

/**
 * View interface for the category screen.
 */
interface CategoryView2 : EventTrackable {
    fun refreshCourses()
    fun setCourseInInterests(course: Course, added: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun setProgressVisible(visible: Boolean)
    fun openSubcategory(subcategory: Subcategory)
    fun openCourse(course: Course, origin: ContentOrigin)
    fun showNoCoursesMessage()
    fun showError()
    fun showNoConnectionState()
    fun showRetry()
    fun showPreferencesMessage(added: Boolean)
    /**
     * The flag lets the message tell which direction of the preference change failed.
     */
    fun showPreferencesErrorMessage(adding: Boolean)
    fun showEnrollmentErrorMessage(enrolling: Boolean)
    fun selectCategory(categoryId: Int)
    fun getCollectionTitle(courseList : CourseList2 ): String
}
