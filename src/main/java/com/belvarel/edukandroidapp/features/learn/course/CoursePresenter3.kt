/*
 * Drives a course detail screen. On construction it starts loading recommended courses, puts the
 * live stream into the shared playback playlist when the user may watch it now, and arms a
 * countdown to the next transmission event. Boolean queries combine the course's transmission
 * state with the stored user's subscription so the view can pick its prompts and actions. Service
 * and timer results arrive on the Android main thread through separate consumer objects that
 * receive this presenter and call back into it. Enrollment actions change the course's enrollment
 * locally and refresh the view before the service call returns.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.PlayListItem
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.Transmission
import com.belvarel.edukandroidapp.data.models.TransmissionEvent
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import java.util.Date
import java.util.concurrent.TimeUnit

class CoursePresenter3(

        val course: Course,
        val view: CourseView2,
        private val tracker: AnalyticsManager,
        private val enrollmentService: EnrollmentService,
        private val recommendationService: RecommendationService,
        val categoryService: CategoryService,
        val sessionManager: SessionManager,
        val casteableVideoViewModel: PlaybackViewModel) {

    /**
     * Set to true once loadRelatedData passes its null checks, before any recommendation result
     * arrives.
     */
    var loaded: Boolean = false

    /**
     * Kept with its disposable so cancelCountdown can stop a pending timer; both are null while no
     * countdown is armed.
     */
    private var countdown: io.reactivex.Observable<Long>? = null
    private var countdownDisposable: io.reactivex.disposables.Disposable? = null
    var relatedCourses: MutableList<Course> = mutableListOf<Course>()


    /**
     * loadRelatedData calls view.refresh, so the view must already accept calls when the presenter
     * is built.
     */
    init {
        loadRelatedData()
        queueTransmissionStream()
        scheduleTransmissionStart()
    }

    /**
     * Only ever shows elements and never hides them; it is reached through the companion refresh.
     */
    private fun updateVisibility() {
        if (shouldShowEnrollButton()) {
            view.showDownloads()
        }

        if (shouldShowCastPrompt()) {
            view.showTrialBanner()
        }
    }

    private fun shouldShowEnrollButton(): Boolean {
        return canEnroll()
    }

    fun getPlaybackViewModel(): PlaybackViewModel {
        return casteableVideoViewModel
    }

    fun getTrackingCategory(): Category? =
            course.categoryForTracking

    fun getTrackingSubcategory(): Subcategory? =
            course.subcategoryForTracking


    /**
     * With no transmission, the null result of the safe call is not equal to false, so this
     * returns false. Example: an upcoming, non-live, non-exclusive transmission with no stored
     * user gives null == false, which is false, but !exclusive is true, so enrolling is allowed.
     */
    fun canEnroll(): Boolean {
        return !hasTransmissionEnded() && course.transmission?.isBeingTransmitted() == false &&
                (sessionManager.getStoredUser()?.isUnsubscribed() == false || !course.transmission!!.exclusive)

    }

    /**
     * A missing transmission counts as not exclusive and a missing user as not unsubscribed, so
     * either case gives false.
     */
    fun requiresSubscription(): Boolean {
        return !hasTransmissionEnded() && !(course.transmission?.isBeingTransmitted() ?: false) &&
                (course.transmission?.exclusive ?: false) &&
                (sessionManager.getStoredUser()?.isUnsubscribed() ?: false)
    }

    /**
     * Same exclusive and unsubscribed test as requiresSubscription, but it applies only while the
     * transmission is live.
     */
    fun isLiveSubscriptionRequired(): Boolean {
        return (course.transmission?.isBeingTransmitted() ?: false) &&
                (course.transmission?.exclusive ?: false) &&
                (sessionManager.getStoredUser()?.isUnsubscribed() ?: false)
    }

    fun shouldShowCastPrompt(): Boolean {
        return isCastConnected() &&
                (sessionManager.getStoredUser()?.isUnsubscribed() ?: false) &&
                course.transmission?.exclusive == false
    }

    /**
     * Returns 0L when there is no transmission, no nearest event or no start time.
     */
    fun getNearestTransmissionTime(): Long =
            course.transmission?.nearestTransmissionEvent?.startAt?.time ?: 0L

    /**
     * Only a ComingSoon course can count as ended, and a live one never does. Otherwise the event
     * with the latest endAt decides. Example: dates ending yesterday and tomorrow give tomorrow,
     * which is not before now, so the result is false. No transmission or an empty date list makes
     * maxBy null, which gives true.
     */
    fun hasTransmissionEnded(): Boolean {
        if (this.course.availability() != Course.Availability.ComingSoon) {
            return false
        }

        if (course.transmission?.isBeingTransmitted() ?: false) {
            return false
        }

        return course.transmission?.dates?.
                maxBy(TransmissionEvent::endAt)
                ?.let { it.endAt < Date() } ?: true
    }

    fun isCastConnected(): Boolean {
        return casteableVideoViewModel.isLive()
    }

    fun isExclusiveTransmission(): Boolean {
        return course.transmission?.exclusive ?: false
    }

    fun hasLiveTransmission(): Boolean {
        return course.transmission?.hasLive ?: false
    }

    /**
     * Returns without refreshing when either tracking value is null. zip pairs the recommendations
     * with the category list. The work runs on a new thread and the consumers run on the main
     * thread.
     */
    fun loadRelatedData() {
        if (getTrackingCategory() == null || getTrackingSubcategory() == null) return
        loaded = true
        view.refresh()

        getTrackingSubcategory()!!.let { subcategory ->
            io.reactivex.Observable
                    .zip(recommendationService.getRecommendations(null, listOf(subcategory.id), CourseViewModel.recommendationLimit),
                            categoryService.categories,
                            RecommendationsCombiner(this))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            CourseLoadSuccessConsumer(this),
                            RelatedCoursesErrorConsumer(this))
        }
    }

    /**
     * A null category or subcategory id is sent as the string "null", because toString on a null
     * receiver returns "null".
     */
    fun trackCourseView() {
        val category = getTrackingCategory()
        val subcategory = getTrackingSubcategory()
        tracker.trackEvent(
                DiscoveryEvents.OpenAllRelatedCoursesEvent(
                        view.screenName(), course.id.toString(), course.title,
                        category?.id.toString(), category?.name,
                        subcategory?.id.toString(), subcategory?.name))

        view.onCourseDownloaded(course)
    }

    /**
     * Nothing is armed without a nearest event or without access. The delay is clamped at zero, so
     * an event whose start is already 5000 ms past fires at once. The timer ticks on the
     * computation scheduler and the consumer receives it on the main thread.
     */
    fun scheduleTransmissionStart() {
        val nearestEvent = course.transmission?.nearestTransmissionEvent ?: return
        course.transmission!!.let { transmission ->
            if (!hasAccessToTransmission(transmission)) return
            countdown = io.reactivex.Observable
                    .timer(Math.max(0L, nearestEvent.getRemainingMsToTransmission()), TimeUnit.MILLISECONDS,
                            io.reactivex.schedulers.Schedulers.computation())
            countdownDisposable = countdown
                    ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    ?.subscribe(
                            TransmissionStartConsumer(this),
                            RelatedCoursesErrorLogger)
        }
    }

    /**
     * Disposing stops the pending timer. Clearing both fields lets scheduleTransmissionStart arm a
     * fresh countdown.
     */
    fun cancelCountdown() {
        countdown?.unsubscribeOn(io.reactivex.schedulers.Schedulers.computation())
        countdownDisposable?.dispose()
        countdownDisposable = null
        countdown = null
    }

    /**
     * Returns false only when the stored user's subscription has trialled set to true. No user, no
     * subscription or a null flag all give true.
     */
    fun canStartTrial(): Boolean = sessionManager.getStoredUser()?.subscription?.trialled?.not()
            ?: true

    /**
     * The tracked category is taken from the selected course, while the origin describes the
     * course this presenter shows.
     */
    fun trackCourseSelected(course: Course) {
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        val courseView = ContentOrigin(LearnEvents.courseType, this.course.id.toString(), this.course.title, LearnEvents.relatedCourses)

        tracker.trackEvent(LearnEvents.OpenCourse(view.screenName(), LearnEvents.vodType, course.id.toString(), course.title, category?.id.toString(),
                category?.name, subcategory?.id.toString(), subcategory?.name, courseView))
        view.onCourseSelected(course, courseView)
    }

    /**
     * The status is set to WAITING_CONFIRMATION and shown before the request is sent. The failure
     * consumer receives the course so it can react to a failed request.
     */
    fun requestEnrollment(course: Course) {
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()

        tracker.trackEvent(DiscoveryEvents.RemoveFavoriteCourseEvent(
                view.screenName(), LearnEvents.vodType, course.id.toString(), course.title, category?.id.toString(), category?.name, subcategory?.id.toString(), subcategory?.name))


        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        view.refresh()
        enrollmentService.requestConfirmation(course.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        NoOpUnitConsumer,
                        UnenrollFailureConsumer(this, course)
                )
    }

    /**
     * The course shows CONFIRMED at once. On success nothing else happens, and EnrollErrorHandler
     * receives the course when the call fails.
     */
    fun enrollInCourse(course: Course) {
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        tracker.trackEvent(DiscoveryEvents.AddedFavoriteCourseEvent(
                view.screenName(), LearnEvents.vodType, course.id.toString(), course.title,
                category?.id.toString(), category?.name, subcategory?.id.toString(), subcategory?.name))

        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        view.refresh()
        enrollmentService.confirmEnrollment(course.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        NoOpConsumer,
                        EnrollErrorHandler(this, course)
                )
    }

    /**
     * Access comes from a subscription with access, or from both the nearest event and the
     * transmission being non-exclusive. Without a nearest event only the subscription counts.
     */
    private fun hasAccessToTransmission(transmission: Transmission): Boolean {
        return (sessionManager.getStoredUser()?.hasSubscriptionWithAccess() ?: false) ||
                (transmission.nearestTransmissionEvent
                        ?.let { !it.exclusive && !transmission.exclusive } ?: false)
    }

    /**
     * The playlist is cleared first, so the transmission becomes its only item. Nothing changes
     * when the stream is not available now or the user lacks access.
     */
    fun queueTransmissionStream() {
        course.transmission?.let {
            if (!it.isAvailableNow()) return
            if (!hasAccessToTransmission(it)) return
            casteableVideoViewModel.playList.clear()
            casteableVideoViewModel.playList
                    .add(PlayListItem(
                            course.title, null, null,
                            it.streamingUrl, 0L,
                            PlayListItem.TRANSMISSION_VIDEO_ID, course, PlayListItem.StreamType.TRANSMISSION, true))
        }
    }

    companion object {
        // Entry point for the subscriber classes to re-evaluate the visible buttons.
        fun refresh(presenter: CoursePresenter3) {
            presenter.updateVisibility()
        }
    }
}
