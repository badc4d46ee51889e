/*
 * Declares what a course screen must offer: commands to show or hide restrictions, progress,
 * errors, unlock notices, tabs and courses, plus isCastAvailable and screenName, the only two
 * members that return values.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Restriction

interface CourseView {

    /**
     * Both hideRestriction and showRestriction take a nullable Restriction, so implementations
     * must handle null.
     */
    fun hideRestriction(restriction: Restriction?)
    fun hideProgress()
    fun isCastAvailable(): Boolean
    fun showFinalExamUnlocked()
    fun refresh()
    fun showError()
    fun setRefreshing(refreshing: Boolean)
    fun showCertificateUnlocked()
    fun showRestriction(restriction: Restriction?)
    fun showAdditionalContent(items: AdditionalContent)
    fun showLoadingError()
    fun screenName(): String
    fun showTab(tab: Int)
    fun showCourseAt(position: Int, course: Course)
    fun showRelatedCourses()
}
