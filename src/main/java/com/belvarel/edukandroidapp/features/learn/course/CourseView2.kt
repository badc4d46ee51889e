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
    fun showContent()
    fun showAuthor(author: Author)
    fun showCourse(course: Course, viaIntent: Boolean)
    fun setLoading(loading: Boolean)
    fun hideCourseDetails()
    fun hideAuthor()
    fun hideCourse()
    fun hidePlayerControls()
    fun showCourseDetails(course: Course)

    fun showTransmission(course: Course)

    fun openOfflineLessons(course: Course)
    fun openAdditionalContent(item: AdditionalContent)
    fun openCertificate(certificate: Certificate)
    fun getCertificateSecondaryText(certificateItem: DatedLessonItem): String
    fun getExamTitleColor(examSummaryItem: PlainLessonItem): Int
    fun openAuthor(author: Author)
    fun onEnrollmentChanged(course: Course, isSubscribed: Boolean)
    fun onUnenrollFailed(hasLessons: Boolean)
    fun showCategorySelector(numberOfPlans: Int, planName: String)
    fun showCourseUnavailable(restriction: Restriction?)
    fun openExam(i: Int, course: Course)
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
    fun refreshRelatedCourses()
    fun onCourseDownloaded(course: Course?)
    fun showLessonProgress(lessonSummaryItem: LessonSummaryItem): Int
    fun formatDuration(duration: Int): String
    fun scrollToLesson(lessonPosition: Int)
    fun getCertificateProgressText(certificateItem: DatedLessonItem): String
    fun getCertificateTitle(certificateItem: DatedLessonItem): String
    fun startFinalExam(course: Course)
    fun getLessonFont(lessonSummaryItem: LessonSummaryItem): Typography.Fonts.FontFamily
    fun getCertificateMainText(certificateItem: DatedLessonItem): String
    fun startEnrollment()
    fun openRelatedCourse(course: Course, origin: ContentOrigin)
    fun shareCourse(course: Course)
    fun getCertificateThumb(certificateItem: DatedLessonItem): Drawable
    fun getExamStateText(examSummaryItem: PlainLessonItem): String
    fun getExamThumb(examSummaryItem: PlainLessonItem): Drawable
    fun getLessonSubtitleColor(lessonSummaryItem: LessonSummaryItem): Int
    fun getExamSubtitleColor(examSummaryItem: PlainLessonItem): Int
}
