/*
 * Keeps the state of one course screen and routes the screen's questions and clicks to two helper
 * presenters that are built after the course loads. loadCourse zips the course with its lessons,
 * the download switch and the course permissions. onCourseLoaded then stores the result, may send
 * an open-course event, and builds presenter (full or restricted) plus, for content not yet
 * watchable, transmissionPresenter. Enrollment toggles through enrollOrConfirm, guarded by
 * enrollInProgress, and ends in onEnrollmentChanged or a failure handler. Most other members
 * forward to those presenters or to the course, and return false, 0, empty or null until the
 * presenters exist.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.Restriction
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.CoursePermissionService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Each Rx callback in this class observes on AndroidSchedulers.mainThread(), so the mutable fields
 * below are written from those callbacks on the main thread.
 */
class CourseViewModel(
        private val catalogService: CourseService,
        private val enrollmentService: EnrollmentService,
        private val tracker: AnalyticsManager,
        val sessionManager: SessionManager,
        private val certificationService: CertificationService,
        private val recommendationService: RecommendationService,
        private val categoryService: CategoryService,
        private val remoteConfigManager: RemoteConfigService,
        private val abTestService: AbTestRepository,
        private val offlineService: OfflineCourseService,
        private val permissionService: CoursePermissionService,
        private val casteableVideoViewModel: PlaybackViewModel

) {

    /**
     * Holds a full CoursePresenter when accessAllowed was true at load, otherwise a
     * RestrictedCourseViewModel; several members cast it to CoursePresenter and do nothing or
     * return false for the restricted kind.
     */
    var presenter: CoursePresenter2? = null
        private set
    /**
     * Built only for courses that are not watchable now, or that are locked and have a scheduled
     * transmission. While it is null every transmission query below answers false, 0 or an empty
     * list, and canEnroll is false.
     */
    private var transmissionPresenter: CoursePresenter3? = null

    /**
     * View being displayed
     */
    var view: CourseView2? = null
        private set

    /**
     * Unique id of the course being displayed.
     */
    var courseId: Int? = null
        private set

    /**
     * Course content
     */
    var course: Course? = null
        private set

    /**
     * True from the start of a load until onCourseLoaded or onLoadFailed; it drives
     * showPlaceholder and hides the info card.
     */
    var loading: Boolean = false
        private set

    /**
     * Set by reload and cleared at the end of onCourseLoaded, so a reload does not send a second
     * open-course event.
     */
    private var refreshing: Boolean = false


    /**
     * Follows the loaded course's enrollment status, then the outcome of each enroll or unenroll
     * request; enrollOrConfirm uses it to pick the direction.
     */
    var enrolled: Boolean = false
        private set
    /**
     * Blocks a second enrollment request while one runs; every success and failure handler, and
     * applyCourse, clear it.
     */
    var enrollInProgress: Boolean = false
    var tracked: Boolean = false

    /**
     * Read when the course arrives to choose the presenter and the transmission presenter, and by
     * isAvailableToWatch for archived courses.
     */
    var accessAllowed = false

    /**
     * Set through setTransmission; it picks the live or on-demand open event and hides the
     * producer.
     */
    var live = false
    /**
     * Open-course analytics are sent only while this is true.
     */
    var resumeEnabled: Boolean = false
    var downloadsAvailable: Boolean = false
    /**
     * Handed to the restricted presenter when access is not allowed.
     */
    var restriction: Restriction? = null

    /**
     * Attach the presenter to the course view
     */
    fun attachView(view: CourseView2) {
        // Restarts the transmission countdown and resumes the presenter; detachView cancels and
        // pauses them, so the two calls should stay paired.
        this.view = view
        transmissionPresenter?.scheduleTransmissionStart()
        presenter?.onResume()
    }

    /**
     * Deattach the presenter from the course view
     */
    fun detachView() {
        view = null
        transmissionPresenter?.cancelCountdown()
        presenter?.onPause()
    }

    /**
     * Load the course from the API
     */
    fun loadCourse(courseId: Int?, origin: ContentOrigin? = null,progress: LessonProgress? = null) {
        // A null, zero or negative id changes no state and only offers a retry.
        if (courseId != null && courseId > 0) {
            this.courseId = courseId
            // The origin goes to the playback model, not to the open-course event, which always
            // uses the home origin.
            casteableVideoViewModel.setAnalytics(origin)
            loading = true
            view?.refresh()

            // Zip waits until all three sources have emitted before producing a course, and an
            // error from any of them goes to onLoadFailed instead; the combiner also receives this
            // view model.
            Observable.zip(
                    /**
                     * Load the course details
                     */
                    catalogService.getCourseWithLessons(courseId),
                    /**
                     * Check if downloads are enabled for this course
                     */
                    offlineService.isDownloadEnabled().toObservable(),
                    permissionService.getCoursePermissions(courseId),
                    CourseDownloadPermissionCombiner(this)
            )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { course ->
                                this.onCourseLoaded(course,progress)

                            },
                            { this.onLoadFailed() })
        } else {
            view?.showRetry()
        }
    }


    fun showCourseDetails() {
        course?.let {  view?.showCourseDetails(it) }
    }

    fun enroll() {
        enrollOrConfirm()
    }

    /**
     * Unenroll from the course
     */
    private fun requestConfirmation() {
        // Nothing happens when no course id is known or a request is already in flight. Success
        // calls onEnrollmentChanged(false), so enrolled becomes false.
        courseId?.takeUnless { enrollInProgress }?.let {
            enrollInProgress = true
            // The certificate prompt appears only when a transmission presenter exists and allows
            // enrolling.
            if (canEnroll())
                view?.showCertificate()
            view?.showProgress()
            enrollmentService
                    .requestConfirmation(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                onEnrollmentChanged(false)
                            },
                            { onUnenrollFailure() })
        }
    }

    private fun confirmEnrollment() {

        // Same guard as requestConfirmation; success sets enrolled to true, and failures pass the
        // error to onEnrollFailure.
        courseId?.takeUnless { enrollInProgress }?.let {
            enrollInProgress = true
            if (canEnroll())
                view?.showCertificate()
            view?.showProgress()
            enrollmentService.confirmEnrollment(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onEnrollmentChanged(true) },
                            { error -> onEnrollFailure(error) })
        }
    }

    fun enrollOrConfirm() {
        // Example: a course loaded with a CONFIRMED enrollment has enrolled true, so the action
        // calls requestConfirmation; any other status calls confirmEnrollment.
        if (enrolled) {
            requestConfirmation()
        } else {
            confirmEnrollment()
        }
    }

    fun reload() {
        loading = true
        // Setting refreshing suppresses the open-course event for this load. The earlier origin
        // and progress are not passed again, so setAnalytics receives null and the new presenter
        // gets null progress.
        refreshing = true

        view?.refresh()
        loadCourse(courseId)
    }

    fun canEnroll(): Boolean {
        // False until a transmission presenter is built; it gates the certificate prompt, the
        // view's enrollment callback and showAction.
        return transmissionPresenter?.canEnroll() ?:false
    }

    private fun analyticsType(): String {
        return if(live) LearnEvents.liveType else LearnEvents.vodType
    }

    fun trackLiveTrialBanner() {
        // Each banner tracker goes through trackPricingTableLoaded, which also starts enrollment
        // on the view.
        trackPricingTableLoaded(CheckoutAnalytics.liveTrialBannerName)
    }

    fun onLoadFailed() {
        loading = false

        view?.showRetry()
    }

    fun onUnenrollFailure() {
        enrollInProgress = false

        // The flag is false when the lesson count is missing or zero.
        view?.onUnenrollFailed((course?.numberOfLessons ?: 0) > 0)
        view?.showProgress()
        view?.refresh()
    }

    fun  showTransmission() {
        course?.also {
            view?.showTransmission(it)
        }
    }

    fun  hideContent() {
        view?.hideContent()

    }

    fun trackAdditionalContentOrigin(){

        trackPricingTableLoaded(CheckoutAnalytics.additionalContent)


    }

    fun trackExclusiveLiveBanner(){

        trackPricingTableLoaded(CheckoutAnalytics.exclusiveLiveBannerName)

    }


    private fun onEnrollmentChanged(subscribeIsConfirmed: Boolean) {
        enrollInProgress = false
        enrolled =  subscribeIsConfirmed

        view?.showProgress()

        // The view hears of the change only when canEnroll holds and a course is loaded; progress
        // and refresh happen regardless.
        if (canEnroll())
            course?.let { view?.onEnrollmentChanged(it, enrolled) }

        view?.refresh()

    }


    fun onEnrollFailure(e: Throwable) {
        // The error is not inspected; the view is reset the same way whatever failed.
        enrollInProgress = false

        view?.hideProgress()
        view?.showProgress()
        view?.refresh()

    }

    fun onCourseLoaded(course: Course, progress: LessonProgress?) {
        loading = false

        applyCourse(course)
        // Example: a first load with resumeEnabled true and refreshing false sends one event; a
        // reload sets refreshing first, so none is sent.
        if(resumeEnabled && !refreshing) {
            if (live) {
                val transmission = course.transmission
                // When no category or subcategory is set, the id fields carry the text "null",
                // because toString is called on the nullable id.
                tracker.trackEvent(LearnEvents.OpenLiveCourse(screenName = screenName(), courseId = course.id.toString(), courseName = course.title, categoryId = categoryForTracking()?.id.toString(),categoryName = categoryForTracking()?.name, subcategoryId = subcategory()?.id.toString(), subcategoryName = subcategory()?.name , onAir = transmission?.isAvailableNow() ?: false, origin = ContentOrigin(LearnEvents.home)))
            } else
                tracker.trackEvent(LearnEvents.OpenCourse(screenName = screenName(), type = LearnEvents.vodType, courseId = course.id.toString(), courseName = course.title, categoryId = categoryForTracking()?.id.toString(), categoryName = categoryForTracking()?.name, subcategoryId = subcategory()?.id.toString(), subcategoryName = subcategory()?.name, origin = ContentOrigin(LearnEvents.home)))
        }

        // Presenters are built only when a view is attached at this moment; otherwise presenter
        // keeps its earlier value.
        view?.let {view ->
            presenter =  if (accessAllowed) {
                 CoursePresenter(course, downloadsAvailable, view, casteableVideoViewModel, tracker, sessionManager, certificationService, live, progress ,enrollmentService, offlineService)
             } else {
                 RestrictedCourseViewModel(course, restriction, view, casteableVideoViewModel, tracker, sessionManager, live)
             }

            // && binds tighter than ||. Example: an AvailableNow course with access denied and a
            // scheduled transmission gets a transmission presenter, the same course with access
            // allowed does not, and a ComingSoon course always does.
            if (!isAvailableToWatch() || !accessAllowed  && course.hasScheduledTransmission)
                this.transmissionPresenter = CoursePresenter3(course, view, tracker, enrollmentService, recommendationService, categoryService, sessionManager, casteableVideoViewModel)
        }

        view?.refresh()

        view?.showProgress()
        refreshing = false

    }

    private fun applyCourse(newCourse: Course) {

        course = newCourse
        // The playback model's current URL becomes the course image, which currentUrl later
        // returns.
        casteableVideoViewModel.setCurrentUrl(newCourse.imageUrl)
        enrollInProgress = false
        // Any status other than CONFIRMED, or no enrollment at all, means not enrolled; clearing
        // enrollInProgress here also unblocks enrollment after a reload.
        enrolled = newCourse.enrollment?.status == Enrollment.Status.CONFIRMED

    }



    /* Methods to pass through to the presenters */

    // CoursePresenter3

    fun subcategory(): Subcategory? {
        return course?.subcategoryForTracking
    }

    fun categoryForTracking(): Category? {
        return course?.categoryForTracking
    }

    fun isExclusiveTransmission(): Boolean {
        return transmissionPresenter?.isExclusiveTransmission() ?: false
    }

    fun isCastConnected(): Boolean {
        return transmissionPresenter?.isCastConnected() ?: false
    }

    fun hasTransmissionEnded(): Boolean {
        return transmissionPresenter?.hasTransmissionEnded() ?: false
    }

    fun canStartTrial(): Boolean {
        return transmissionPresenter?.canStartTrial() ?: false
    }

    fun hasSubscriptionAccess(): Boolean {
        // False when logged out or without a subscription.
        return sessionManager.currentUser?.subscription?.hasAccess() ?: false
    }

    /**
     * A user without subscription access may watch the course when it is free and available now.
     */
    fun canWatchForFree(): Boolean {
        val user = sessionManager.currentUser
        if (user == null || !user.hasSubscriptionWithAccess()) {
            // Both conditions must hold; a course whose free flag is null counts as not free.
            if (course?.availability() == Course.Availability.AvailableNow && course?.free == true) {
                return true
            }
        }
        return false
    }

    /**
     * True when the user has no subscription access and has never been on a trial.
     */
    fun isTrialAvailable(): Boolean {
        if (!hasSubscriptionAccess()) {
            // A logged-out user counts as eligible.
            val user = sessionManager.currentUser ?: return true
            val subscription = user.subscription
            if (subscription == null || !subscription.trialled) {
                return true
            }
        }
        return false
    }

    fun shouldShowProducer(): Boolean {
        return course?.producedBy != null && !live
    }

    fun shouldShowReleaseDate(): Boolean {
        return course?.releaseDate != null && course?.availability() == Course.Availability.AvailableNow
    }

    fun shouldShowCastDevices(): Boolean {
        // With no attached view no cast devices are shown, and hasNoCastDevices answers true.
        return !hasLiveTransmission() && view?.isCastAvailable() == true
    }

    fun hasNoCastDevices(): Boolean {
        return view?.isCastAvailable() != true
    }

    fun hasLiveTransmission(): Boolean {
        return transmissionPresenter?.hasLiveTransmission() ?: false
    }

    fun getNearestStartTimeMillis(): Long {
        // 0 means there is no transmission presenter; finalExamRemainingTime also returns 0 in
        // that case.
        return transmissionPresenter?.getNearestTransmissionTime() ?: 0
    }

    fun isLiveSubscriptionRequired(): Boolean {
        return transmissionPresenter?.isLiveSubscriptionRequired() ?: false
    }

    fun isComingSoon(): Boolean {
        // Needs both the transmission presenter and ComingSoon availability; this feeds
        // showReminder.
        return transmissionPresenter != null && course?.availability() == Course.Availability.ComingSoon
    }

    fun relatedCourses(): List<Course> {
        return transmissionPresenter?.relatedCourses ?: arrayListOf()
    }

    fun shouldShowCastPrompt(): Boolean {
        return transmissionPresenter?.shouldShowCastPrompt() ?: false
    }

    fun isSubscriptionRequired(): Boolean {
        return transmissionPresenter?.requiresSubscription() ?: false
    }

    fun trackCourseSelected(course: Course): Unit? {
        return transmissionPresenter?.trackCourseSelected(course)
    }

    fun enrollInCourse(course: Course): Unit? {
        return transmissionPresenter?.enrollInCourse(course)
    }

    fun trackCourseView(): Unit? {
        return transmissionPresenter?.trackCourseView()
    }


    fun requestEnrollmentFor(course: Course) = transmissionPresenter?.requestEnrollment(course)

    // CoursePresenter2

    fun screenName(): String {
        // Read from the attached view on each call, so events sent while detached carry no name
        // from the view.
        return view?.screenName() ?: ""
    }

    fun trackPricingTableLoaded(origin: String) {
        val courseId = courseId
        // A missing course id is sent as null; the view is then asked to start enrollment.
        tracker.trackEvent(CheckoutAnalytics.LoadedPricingTable(screenName(), origin, courseId?.toString()))
        view?.startEnrollment()
    }

    fun onStop(): Unit? = presenter?.onStop()

    fun isLoggedIn(): Boolean {
        return presenter?.isLoggedIn() ?: false
    }

    fun hasPendingAdditionalContent(): Boolean {
        return presenter?.hasPendingAdditionalContent() ?: false
    }

    fun isAvailableToWatch(): Boolean {
        // && binds tighter than ||: AvailableNow always counts, Archived counts only with access
        // allowed, and no other availability counts.
        return course?.availability() == Course.Availability.AvailableNow  || course?.availability() == Course.Availability.Archived && accessAllowed
    }

    fun items(): List<NamedItem> {
        return presenter?.items ?: arrayListOf()

    }
    fun onStart(): Unit? {
        return presenter?.onStart()
    }

     fun currentLesson(): LessonSummaryItem? {
         return presenter?.getCurrentLesson()
    }

    fun currentLessonPosition(): Int? {
        return presenter?.getResumeTime()
    }

    fun isEnrolled(): Boolean {
        return presenter?.isEnrolled() ?: false
    }

    fun isCompleted(): Boolean {
        // Only the full presenter reports completion; with the restricted one this is false.
        return (presenter as? CoursePresenter)?.isCompleted() ?: false
    }

    fun currentUrl(): String? {
        return casteableVideoViewModel.getCurrentUrl()
    }

    fun onExamComplete() {
        view?.setRefreshing(course?.finalExam != null)
    }

    fun canAccessWithoutCast(): Boolean {
        return !isCastConnected() && course?.availability() != Course.Availability.ComingSoon
    }

    fun isPresenterCastConnected(): Boolean {
        return presenter?.isCastConnected() ?: false
    }

    fun completionPercent(): Long {
        return presenter?.getCompletionPercent() ?: 0L
    }

    fun hasNoAdditionalContents(): Boolean {
        return presenter?.isAdditionalContentEmpty() ?: false
    }

    fun onRefresh() {
        presenter?.onRefresh()
    }

    fun onDestroy(): Unit? = presenter?.onDestroy()

    fun onLoad(): Unit? = presenter?.onLoad()

    fun hasAdditionalContent(): Boolean {
        return presenter?.hasAdditionalContent() ?: false
    }

    fun updateLessonStateWithTime(item: LessonSummaryItem, enabled: Boolean, refreshItem: Boolean, time: Long?) {
        presenter?.updateLessonStateWithTime(item, enabled, refreshItem, time)
    }

    fun openVideo(item: LessonDownloadItem): Unit? {
        return presenter?.openVideo(item)
    }

    fun onVideoItemClicked(item: LessonDownloadItem): Unit? {
        return presenter?.onVideoItemClicked(item)
    }
    fun updateLessonState(item: LessonSummaryItem, enabled: Boolean, refreshItem: Boolean) {
        // Passes a time of 0, whereas the restricted path of onLessonClick passes null.
        updateLessonStateWithTime(item, enabled, refreshItem, 0L)
    }

    fun updateProgress(userSeconds: Long, durationSeconds: Int) {
        (presenter as? CoursePresenter)?.updateProgress(userSeconds, durationSeconds)

    }

    fun startDownload(videoSummaryItem: LessonDownloadItem) {
        (presenter as? CoursePresenter)?.downloadLesson(videoSummaryItem)
    }

    fun removeDownload(videoSummaryItem: LessonDownloadItem) {
        (presenter as? CoursePresenter)?.removeLesson(videoSummaryItem)

    }

    fun showAuthor(author: Author){
        view?.showAuthor(author)
    }

    // CourseActivity

    var deepLinkRedirect: Boolean = false
        private set

    /**
     * Recomputed from the presenter on every read, and 0 before a presenter exists.
     */
    val progress: Long
        get() = completionPercent()

    fun setTransmission(isTransmission: Boolean) {
        live = isTransmission
    }

    fun setDeepLinkRedirect(isDeepLinkRedirect: Boolean) {
        deepLinkRedirect = isDeepLinkRedirect
    }

    fun loadedCourseId(): Int? = course?.id

    fun isSingleLesson(): Boolean = course?.numberOfLessons == 1

    fun additionalContentItems(): List<AdditionalContent>? = course?.additionalContents

    /**
     * Reads the enrolled field, unlike isEnrolled, which asks the presenter.
     */
    fun isCourseInterestSet(): Boolean = enrolled

    fun hasCourseInterest(): Boolean = course?.hasScheduledTransmission == true

    fun isSubscriber(): Boolean = hasSubscriptionAccess()

    fun isLiveTransmission(): Boolean = live

    fun isExclusive(): Boolean = isExclusiveTransmission()

    fun hasTransmission(): Boolean = course?.transmission != null

    fun isAdditionalContentPending(): Boolean = hasPendingAdditionalContent()

    fun areLessonsUnlocked(): Boolean = accessAllowed

    fun shouldShowLessonIcons(): Boolean = isAvailableToWatch()

    /**
     * Opens About for content that is neither watchable nor tied to a transmission.
     */
    fun shouldOpenAboutTab(): Boolean = !isAvailableToWatch() && !hasTransmission()

    fun currentLessonIndex(): Int? = currentLessonPosition()

    /**
     * Only the full presenter can report a certificate; otherwise false.
     */
    fun isCertificateAvailable(): Boolean = (presenter as? CoursePresenter)?.isCertificateAvailable() ?: false

    fun isCertificateUnlocked(): Boolean = isCertificateAvailable()

    /**
     * Enrollment here comes from the presenter, not from the enrolled field that isUserEnrolled
     * reads.
     */
    fun isFinalExamAvailable(): Boolean = course?.finalExam != null && isEnrolled()

    /**
     * Time (epoch milliseconds) the course reminder's countdown runs to: the nearest transmission's start, 0 when past.
     */
    fun finalExamRemainingTime(): Long {
        val startAt = getNearestStartTimeMillis()
        // Example: a start one minute from now is returned as is, while a start at or before the
        // current time gives 0.
        return if (startAt > Date().time) startAt else 0
    }

    fun onFinalExamPassed() {
        // The view's refreshing flag is set only when the course has a final exam, and the reload
        // then runs without a second open event.
        onExamComplete()
        reload()
    }

    fun onFinalExamFailed() {
        reload()
    }

    fun share() {
        course?.let { view?.shareCourse(it) }
    }

    fun pause() {
        detachView()
    }


    // Read by the course bindings (course__root, the additional content header, the about tab, lesson and author items)

    val showPlaceholder: Boolean
        get() = loading

    /**
     * After a failed first load both the placeholder and this card are hidden, since loading is
     * false and course is null.
     */
    val showInfoCard: Boolean
        get() = !loading && course != null

    /**
     * showVideo and showCoverImage are always opposites.
     */
    val showVideo: Boolean
        get() = isAvailableToWatch()

    val showCoverImage: Boolean
        get() = !isAvailableToWatch()

    val showReminder: Boolean
        get() = isComingSoon()

    val showAction: Boolean
        get() = canEnroll()

    val showExclusiveBlock: Boolean
        get() = isLiveSubscriptionRequired()

    val showExclusiveBanner: Boolean
        get() = isSubscriptionRequired()

    /**
     * Shown for a loaded course whose availability is Unknown.
     */
    val showUnderEdition: Boolean
        get() = course != null && course?.availability() == Course.Availability.Unknown

    val coverImageUrl: String?
        get() = course?.imageUrl

    val showVideoLessons: Boolean
        get() = isAvailableToWatch()

    fun onActionButtonClicked() = enroll()

    fun isUserEnrolled(): Boolean = enrolled

    fun isContentVisible(): Boolean = showInfoCard

    fun isNoticeHidden(): Boolean = !hasPendingAdditionalContent()

    /**
     * Needs pending content from the presenter and the subscription flag on the course's
     * enrollment; a missing enrollment gives false.
     */
    fun isWaitingForAdditionalContent(): Boolean =
            isAdditionalContentPending() && course?.enrollment?.subscribedToAdditionalContent == true

    fun onNotifyAdditionalContentClick() {
        presenter?.onDestroy()
    }

    fun onStartSubscriptionClick() = trackAdditionalContentOrigin()

    fun isLessonClickable(): Boolean = areLessonsUnlocked()

    fun isDownloadSectionVisible(): Boolean = downloadsAvailable

    /**
     * The right side runs whenever the left yields null, which includes any presenter that is not
     * a CoursePresenter. In that case togglePlayback and autoplay fill the enabled and refreshItem
     * slots, with a null time.
     */
    fun onLessonClick(lesson: LessonSummaryItem, togglePlayback: Boolean, autoplay: Boolean) {
        (presenter as? CoursePresenter)?.onItemSelected(lesson, togglePlayback, autoplay)
                ?: presenter?.updateLessonStateWithTime(lesson, togglePlayback, autoplay, null)
    }

    fun onDownloadClick(lesson: LessonDownloadItem) = startDownload(lesson)

    fun onLicenseErrorClick(lesson: LessonDownloadItem) = removeDownload(lesson)

    fun onAuthorClick(author: Author) = showAuthor(author)

    companion object {
        // Kept on the companion, so every instance shares it; only the companion can change it.
        var recommendationLimit = 5
            private set
    }


}
