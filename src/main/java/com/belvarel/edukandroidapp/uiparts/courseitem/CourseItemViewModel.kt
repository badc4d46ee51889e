/*
 * Backs one course list item: it tracks analytics events for opening and enrolling, and starts
 * enrollment requests. attachView must run before any click handler, because each handler reads
 * the lateinit courseItemView. Enrollment changes set course.enrollment locally and refresh the
 * view at once. The service call runs on a new thread and reports back on the main thread.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseItemViewModel(
        val course: Course,
        private val enrollmentService: EnrollmentService,
        private val tracker: AnalyticsManager,
        private val sessionManager: SessionManager,
        private val analyticsSource: ContentOrigin? = null
) {
    /**
     * Set by attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var courseItemView: CourseItemView
    /**
     * Fixed in init to LearnEvents.liveType or vodType and sent with every tracked event.
     */
    private val entryPoint: String

    fun attachView(view: CourseItemView) {
        this.courseItemView = view
    }

    /**
     * True only for a free course whose stored user exists and reports unsubscribed; a missing
     * user gives false.
     */
    val isFreeUnsubscribed: Boolean
        get()= course.free && sessionManager.getStoredUser()?.isUnsubscribed() == true

    /**
     * A course without a transmission counts as not exclusive.
     */
    val isExclusive: Boolean
        get() = course.transmission?.exclusive ?: false


    init {
        val transmission = course.transmission
        // A null transmission falls to the else branch, so it is tracked as vodType.
        entryPoint = when {
            transmission?.isAvailableNow() ?: false -> LearnEvents.liveType
            else -> LearnEvents.vodType
        }
    }

    fun onCourseClick() {
        // Only the first category and subcategory are reported; a null or empty list gives null,
        // and toString then yields the string "null" for the id.
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        tracker.trackEvent(
            LearnEvents.OpenCourse(
                courseItemView.screenName(),
                entryPoint,
                course.id.toString(),
                course.title,
                category?.id.toString(),
                category?.name,
                subcategory?.id.toString(),
                subcategory?.name,
                analyticsSource
            )
        )
        courseItemView.openCourse(course)
    }

    /**
     * An already enrolled course goes to the waiting-confirmation path, tracked as removing a
     * favorite; otherwise it is confirmed, tracked as adding one.
     */
    fun onEnrollClick() {
        if (course.enrolled()) {
            enrollWaitingConfirmation()
        } else {
            enrollConfirmed()
        }
    }

    fun enrollWaitingConfirmation() {
        val firstCategory = course.categories?.firstOrNull()
        val firstSubcategory = course.subcategories?.firstOrNull()
        tracker.trackEvent(
            DiscoveryEvents.RemoveFavoriteCourseEvent(
                courseItemView.screenName(),
                entryPoint,
                course.id.toString(),
                course.title,
                firstCategory?.id.toString(),
                firstCategory?.name,
                firstSubcategory?.id.toString(),
                firstSubcategory?.name
            )
        )
        // The local status is set before the request so the refresh below shows it without waiting
        // on the network.
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        enrollmentService.requestConfirmation(course.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ courseItemView.setEnrolling(course, enroll = false) }, WaitingEnrollErrorConsumer)
        courseItemView.refresh()
    }

    fun enrollConfirmed() {
        // The view is marked as enrolling before tracking and before the network call.
        courseItemView.setEnrolling(course, enroll = true)
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        tracker.trackEvent(
            DiscoveryEvents.AddedFavoriteCourseEvent(
                courseItemView.screenName(),
                entryPoint,
                course.id.toString(),
                course.title,
                category?.id.toString(),
                category?.name,
                subcategory?.id.toString(),
                subcategory?.name
            )
        )
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        enrollmentService.confirmEnrollment(course.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EnrollSuccessConsumer, EnrollErrorConsumer)
        courseItemView.refresh()
    }
}
