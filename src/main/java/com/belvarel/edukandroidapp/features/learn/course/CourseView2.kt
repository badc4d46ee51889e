/*
 * Screen contract a course presenter drives, joining the tracking, base course view and callback
 * contracts. It adds commands for loading, empty and retry states, for opening authors, details,
 * certificates and offline lessons, for enrollment results, for playback and live transmission,
 * and for the final exam.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Restriction
import com.belvarel.edukandroidapp.style.Typography
import android.graphics.drawable.Drawable

interface CourseView2: EventTrackable, CourseView, CourseCallbacks{
    fun showAuthor(author: Author)
    fun showCourseDetails(course: Course)

    fun showTransmission(course: Course)

    fun openOfflineLessons(course: Course)
    fun openCertificate(certificate: Certificate)
    fun onEnrollmentChanged(course: Course, isSubscribed: Boolean)
    fun onUnenrollFailed(hasLessons: Boolean)
    fun showCategorySelector(numberOfPlans: Int, planName: String)
    /**
     * Receives the download item that could not be stored, so the view can refer to that specific
     * lesson.
     */
    fun showInsufficientSpace(item: LessonDownloadItem)
    fun hideContent()
    fun updateVideoProgress(videoPosition: Int)
    fun updatePlaybackState(forceLessonStart: Boolean)
    fun showEmpty()
    fun showProgress()
    fun hideCertificate()
    fun showRetry()
    fun showLoadingProgress()
    fun showCertificateUnavailableSnackbar()
    fun hideEnrollmentMenuItem()
    fun showTrialBanner()
    fun updateFinalExamTimer()
    fun setupTabs()
    fun showTransmissionError()
    /**
     * CourseLoadSuccessConsumer calls this after a successful course load, just before refresh.
     */
    fun refreshRelatedCourses()
    /**
     * The course is nullable, so implementations must handle a null course.
     */
    fun onCourseDownloaded(course: Course?)
    /**
     * CoursePagerAdapter.scrollToLesson matches a value like this against a lesson item's
     * lessonId, not against a list index.
     */
    fun scrollToLesson(lessonPosition: Int)
    fun startFinalExam(course: Course)
    fun startEnrollment()
    fun shareCourse(course: Course)
}
