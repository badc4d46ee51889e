package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Restriction

interface CourseView {

    fun hideRestriction(restriction: Restriction?)
    fun hideProgress()
    fun isCastAvailable(): Boolean
    fun finishScreen()
    fun showLessonProgress(timeSeconds: Int)
    fun refresh()
    fun showError()
    fun setRefreshing(refreshing: Boolean)
    fun showMessage(position: Int, message: String)
    fun showCertificateUnavailable()
    fun showRestriction(restriction: Restriction?)
    fun showEmptyState()
    fun showAdditionalContent(items: AdditionalContent)
    fun showLoadingError()
    fun showVideoLesson(item: LessonDownloadItem)
    fun showEnrollment()
    fun screenName(): String
    fun showCertificate(certificate: Certificate)
    fun showTab(tab: Int)
    fun showCourseAt(position: Int, course: Course)
    fun showRelatedCourses()
    fun showCourse(course: Course)
}
