/*
 * Drives a course screen: it keeps the selected lesson, builds the player's playlist from the
 * course items, and decides what to open, play or pause when lessons are tapped, loaded or
 * finished. Playback goes through the shared PlaybackViewModel, on which this presenter registers
 * itself as a listener; its ActionCallback perform() reruns onStart. While the player is remote,
 * automatic advancing to the next lesson is skipped. Offline downloads are followed through a
 * LiveData of stored lesson records, observed forever between onResume and onPause, and a separate
 * one-second ticker is started and stopped on demand. Certificate and final-exam unlocking hinge
 * on isEnrolled's progress threshold, and analytics events are sent at each such step.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.cast.ActionCallback
import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents.ClickedAdditionalContentReminder
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents.CompletedCourse
import com.belvarel.edukandroidapp.data.analytics.events.learn.CongratulationReceived
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents.DownloadedAdditionalContent
import com.belvarel.edukandroidapp.data.analytics.events.learn.EventSource
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents.UnlockedCertification
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.PlayListItem
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.ItemStoreMapper
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CoursePresenter(course: Course, private val resumeEnabled: Boolean, view: CourseView2, casteableViewModel: PlaybackViewModel, tracker: AnalyticsManager, sessionManager: SessionManager, private val certificationService: CertificationService, isPreview: Boolean, lesson: LessonProgress?, private val enrollmentService: EnrollmentService, val offlineService: OfflineCourseService) : CoursePresenter2(course, view, casteableViewModel, tracker, sessionManager, isPreview), ActionCallback {

    /**
     * Resume point passed in at construction; when set, it takes priority over the enrollment's
     * last watched lesson in selectInitialLesson, which reads its currentTime as seconds.
     */
    private val lessonProgress: LessonProgress?
    private var selectedItem: LessonSummaryItem? = null
    /**
     * Stored offline records for this course, assigned in init; hasActiveDownloads reads its
     * latest value.
     */
    var downloadStates: LiveData<List<OfflineLessonEntity>>
    /**
     * The single forever observer on downloadStates, null while paused; observeForever ignores
     * lifecycle, so it must be removed by hand.
     */
    private var valueObserver: Observer<List<OfflineLessonEntity>>? = null
    /**
     * Ticker subscription; non-null means the ticker is running, which is how startTicker and
     * stopTicker avoid double starts and stops.
     */
    private var disposable: Disposable? = null
    /**
     * Emits once a second on the computation scheduler, only while subscribed through startTicker.
     */
    private val ticker: Observable<Long>

    /**
     * Preview mode is labeled as coming from related courses, otherwise from search.
     */
    private fun getSourceLabel(): String = if (preview) EventSource.relatedCourses else EventSource.search

    /**
     * Works over LessonSummaryItem rows only; e.g. with three lessons and the third selected,
     * index 2 gives (2 + 1) % 3 = 0. Returns null only when there are no lesson rows.
     */
    private fun getNextLesson(): LessonSummaryItem? {
        val lessons = items.filter { it is LessonSummaryItem }.map { it as LessonSummaryItem }
        if (lessons.isEmpty()) return null
        val index = lessons.indexOfFirst {
            val current = getCurrentLesson()
            current != null && it.lessonId == current.lessonId
        }
        // Wraps around to the first lesson; also picks the first one when nothing is selected
        return lessons[(index + 1) % lessons.size]
    }

    fun getCategory(): Category? {
        return course.categoryForTracking
    }

    fun getSubcategory(): Subcategory? {
        return course.subcategoryForTracking
    }

    /**
     * Removing the previous observer first keeps at most one registered, since this runs from both
     * init and onResume.
     */
    private fun observeDownloads() {
        valueObserver?.let { downloadStates.removeObserver(it) }
        valueObserver = ProgressObserver(this)
        valueObserver?.let { downloadStates.observeForever(it) }
    }

    override fun getCurrentLesson(): LessonSummaryItem? {
        return selectedItem
    }

    /**
     * Returns the current lesson's position in items, not a time; null when nothing is selected or
     * the selection is not in items.
     */
    override fun getResumeTime(): Int? {
        val index = items.indexOfFirst { it == getCurrentLesson() }
        return if (index != -1) index else null
    }

    /**
     * Autoplay in openVideo and selectInitialLesson follows whether the view reports cast as
     * available.
     */
    private fun hasAccess(): Boolean {
        return view.isCastAvailable()
    }

    override fun onResume() {
        observeDownloads()
    }

    /**
     * onResume restores only the observer, so the ticker stays stopped until startTicker is called
     * again.
     */
    override fun onPause() {
        val observer = valueObserver
        if (observer != null) {
            downloadStates.removeObserver(observer)
            valueObserver = null
        }
        stopTicker()
    }

    override fun onStart() {
        // Sampled before the current lesson is marked completed, so the unlock events below fire
        // only on the call that crosses the certification threshold.
        val wasUnlocked = isEnrolled()
        getCurrentLesson()?.completed = true
        view.refresh()
        if (!wasUnlocked && isEnrolled()) {
            tracker.trackEvent(CompletedCourse(
                    view.screenName(),
                    getSourceLabel(),
                    course.id.toString(),
                    course.title,
                    getCategory()?.id.toString(),
                    getCategory()?.name,
                    getSubcategory()?.id.toString(),
                    getSubcategory()?.name))
            tracker.trackEvent(UnlockedCertification(view.screenName()))
            if (course.finalExam != null) {
                view.showFinalExamUnlocked()
            } else {
                view.showCertificateUnlocked()
            }
            view.refresh()
            return
        }
        // While casting, no next lesson is selected here.
        if (casteableViewModel.getPlayerMode() == PlaybackViewModel.PlayerMode.REMOTE) return
        showNextLesson()
    }

    override fun onStop() {
        if (casteableViewModel.getPlayerMode() == PlaybackViewModel.PlayerMode.REMOTE) return
        // Selects the next lesson without toggling or autoplay; playLesson may still start it if
        // it lies after the current playlist index.
        onItemSelected(getNextLesson(), false, false)
    }

    override fun onRefresh() {
        // first throws if items hold no DatedLessonItem, so this relies on one always being
        // present.
        val certificate = items.first { it is DatedLessonItem } as DatedLessonItem
        // Priority: open the certificate if available, else start the final exam once past the
        // progress threshold, else update the refreshing state.
        if (isCertificateAvailable()) {
            requestCertificate()
        } else if (isEnrolled() && certificate.hasFinalExam) {
            view.startFinalExam(course)
        } else {
            updateFinalExamState()
        }
    }

    /**
     * Fetches on the io scheduler and handles the result on the main thread; on success the event
     * is sent before the loading indicator is hidden and the certificate opened.
     */
    private fun requestCertificate() {
        view.showLoadingProgress()
        val category = course.categoryForTracking
        val subcategory = course.subcategoryForTracking
        certificationService.getCertificate(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tracker.trackEvent(CongratulationReceived(
                            view.screenName(), course.id.toString(),
                            course.title,
                            category?.id?.toString(),
                            category?.name,
                            subcategory?.id?.toString(),
                            subcategory?.name,
                            it.id.toString(),
                            it.completedAt
                    ))
                    view.hideProgress()
                    view.openCertificate(it)
                }, {
                    view.showError()
                })
    }

    /**
     * Marks loading and redraws before subscribing the user to additional content; success and
     * error go to consumers that receive this presenter.
     */
    override fun onDestroy() {
        loading = true
        view.refresh()
        val category = course.categoryForTracking
        val subcategory = course.subcategoryForTracking
        tracker.trackEvent(ClickedAdditionalContentReminder(view.screenName(),
                course.id.toString(),
                course.title,
                category?.id?.toString(),
                category?.name,
                subcategory?.id.toString(),
                subcategory?.name))
        enrollmentService.subscribeToAdditionalContent(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscribeSuccessConsumer(this), SubscribeErrorConsumer(this))
    }

    fun showNextLesson() {
        onItemSelected(getNextLesson(), false, false)
    }

    /**
     * Redraws both the previous and the new selection, matched by lessonId; showTab gets -1 for a
     * null item or one not in items.
     */
    fun setSelectedItem(lesson: LessonSummaryItem?) {
        val old = selectedItem
        selectedItem = lesson
        view.showTab(items.indexOfFirst { it is LessonSummaryItem && old != null && it.lessonId == old.lessonId })
        view.showTab(items.indexOfFirst { it is LessonSummaryItem && lesson != null && it.lessonId == lesson.lessonId })
    }

    /**
     * Starts a new download when the item has no record; otherwise re-reads the stored lesson
     * through ItemStoreMapper. Either way the item's row is redrawn on the main thread, and errors
     * are only printed.
     */
    @SuppressLint("CheckResult")
    fun downloadLesson(item: LessonDownloadItem) {
        (if (item.downloadRecord == null) offlineService.downloadLesson(course, item.lessonId)
                else offlineService.getLessonById(item.lessonId).map(ItemStoreMapper(offlineService)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showTab(items.indexOf(item)) }, Throwable::printStackTrace)
    }

    /**
     * E.g. enrolled with a final exam but no approved submission gives false; without a final
     * exam, passing the threshold alone gives true.
     */
    fun isCertificateAvailable(): Boolean {
        if (isEnrolled()) {
            // With a final exam the certificate also needs an approved submission
            if (course.finalExam != null && course.enrollment?.finalExamSubmission?.approvedAt == null) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Depends only on an approved final-exam submission, not on lesson progress.
     */
    fun isCompleted(): Boolean {
        return course.enrollment?.finalExamSubmission?.approvedAt != null
    }

    /**
     * E.g. minProgressForCertification 0.75 gives mark 75.0, rounded to 75, so 74% is false and
     * 75% true; a null minimum makes the mark 0.
     */
    override fun isEnrolled(): Boolean {
        val progress = getCompletionPercent()
        val minProgress = course.minProgressForCertification
        // Minimum progress is a fraction, progress is a percentage
        val mark = if (minProgress != null) minProgress.toDouble() * 100.0 else 0.0
        return progress >= Math.round(mark)
    }

    /**
     * Returns without doing anything when the item has no download record; otherwise deletes it
     * and redraws the row.
     */
    @SuppressLint("CheckResult")
    fun removeLesson(item: LessonDownloadItem) {
        offlineService.removeLesson(item.downloadRecord ?: return)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showTab(items.indexOf(item)) }, Throwable::printStackTrace)
    }

    /**
     * Each call first resets the view's playback state. Sections open rather than play; for
     * downloadable lessons, toggling pauses only when that same lesson is playing, otherwise it
     * plays. Null or other item types get only the reset.
     */
    fun onItemSelected(item: LessonSummaryItem?, togglePlayback: Boolean, autoplay: Boolean, position: Long? = null) {
        view.updatePlaybackState(false)
        if (item is PlainLessonItem) {
            openSection(item)
        } else if (item is LessonDownloadItem) {
            if (togglePlayback && item == getCurrentLesson() && casteableViewModel.isPlaying()) {
                casteableViewModel.pauseLocal()
            } else {
                playLesson(item, autoplay, position)
            }
        }
    }

    fun playLesson(lesson: LessonDownloadItem?, autoplay: Boolean, position: Long?) {
        if (lesson == null) return
        setSelectedItem(lesson)
        // -1 when no playlist entry carries this lesson's id.
        val index = casteableViewModel.playList.indexOfFirst { it.videoId == lesson.lessonId }
        // E.g. with currentIndex 2, a lesson at index 4 is played without autoplay, while one at
        // index 1 is passed with shouldPlay false; a currentIndex of -1 leaves the choice to
        // autoplay.
        val shouldPlay = autoplay || (casteableViewModel.currentIndex != -1 && index > casteableViewModel.currentIndex)
        casteableViewModel.playItem(index, shouldPlay, position)
    }

    /**
     * Rebuilds the whole playlist from items, so playlist order follows item order, and the
     * preview, when added, sits at index 0 where selectInitialLesson looks for it.
     */
    override fun setCompletedLessons(completedLessons: HashSet<Int>) {
        casteableViewModel.playList.clear()
        // The preview is added only while no lesson is completed and only when the course has a
        // non-blank video URL.
        if (completedLessons.size == 0 && !course.videoUrl.isNullOrBlank()) {
            casteableViewModel.playList.add(PlayListItem(course.title, null,
                    course.videoUrl, null, 0, PlayListItem.PREVIEW_VIDEO_ID, course, PlayListItem.StreamType.BUFFERED, preview))
        }
        for (item in items) {
            if (item !is LessonDownloadItem) continue
            // Items without lessonId2 stay out of the playlist and get no playListItem here.
            if (item.lessonId2.isNullOrBlank()) continue
            val lastWatched = course.enrollment?.lastWatched
            // Only the last watched lesson resumes from its saved time, which is in seconds; e.g.
            // 75 becomes 75000 ms below.
            val startTime = if (lastWatched != null && lastWatched.lessonId == item.lessonId) course.enrollment?.lastWatched?.currentTime ?: 0 else 0
            val playListItem = PlayListItem(course.title, item.name, item.lessonId2,
                    item.lessonTitle, startTime * 1000.toLong(), item.lessonId, course, PlayListItem.StreamType.BUFFERED, preview)
            // The row keeps a reference to its own playlist entry.
            item.playListItem = playListItem
            casteableViewModel.playList.add(playListItem)
        }
    }

    override fun perform() {
        onStart()
    }

    override fun isCastConnected(): Boolean = casteableViewModel.getPlayerMode() == PlaybackViewModel.PlayerMode.REMOTE

    override fun isLoggedIn(): Boolean = sessionManager.currentUser != null

    override fun onLoad() {
        selectInitialLesson()
    }

    /**
     * Sets both flags and redraws the lesson's row; a null lesson is ignored.
     */
    override fun updateLessonStateWithTime(lesson: LessonSummaryItem?, completed: Boolean, highlighted: Boolean, currentTime: Long?) {
        if (lesson == null) return
        lesson.completed = completed
        lesson.highlighted = highlighted
        view.showTab(items.indexOf(lesson))
    }

    /**
     * A null content does nothing; the event is sent before the view shows the content.
     */
    override fun showAdditionalContent(content: AdditionalContent?) {
        if (content == null) return
        val category = getCategory()
        val subcategory = getSubcategory()
        tracker.trackEvent(DownloadedAdditionalContent(view.screenName(),
                course.id.toString(),
                course.title,
                category?.id.toString(),
                category?.name,
                subcategory?.id.toString(),
                subcategory?.name,
                content.name))
        view.showAdditionalContent(content)
    }

    /**
     * Opening a section also makes it the current lesson before the view shows the course at it.
     */
    fun openSection(section: PlainLessonItem?) {
        if (section != null) {
            setSelectedItem(section)
            view.showCourseAt(section.lessonId, course)
        }
    }

    /**
     * Does nothing when resuming is disabled; otherwise reads the stored lesson to resume from its
     * saved position in ms, with autoplay following hasAccess(). Errors are printed.
     */
    override fun openVideo(lesson: LessonDownloadItem) {
        if (resumeEnabled.not()) return
        offlineService.getLessonById(lesson.lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onItemSelected(lesson, false, hasAccess(), it.progress.currentTimeInMs)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * True while any stored record's request is PENDING or RUNNING; false before the LiveData
     * holds a value.
     */
    fun hasActiveDownloads(): Boolean {
        return downloadStates.value?.any {
            listOf(DownloadStatus.PENDING, DownloadStatus.RUNNING)
                    .contains(it.videoDownloadRequest.status)
        } ?: false
    }

    /**
     * The view shows refreshing only when the course has a final exam.
     */
    private fun updateFinalExamState() {
        val finalExam = course.finalExam
        view.setRefreshing(finalExam != null)
    }

    /**
     * Selects the lesson to resume from the given progress, else the last watched lesson,
     * else the preview video or the first lesson.
     */
    private fun selectInitialLesson() {
        // Nothing can be selected until setCompletedLessons fills the playlist; init calls this
        // too, and onLoad runs it again.
        if (casteableViewModel.playList.size == 0) return

        when {
            lessonProgress != null -> {
                // If the lesson id is not in items, lesson is null and onItemSelected only resets
                // the playback state; e.g. a currentTime of 30 becomes 30000 ms.
                val lesson = items.find { it is LessonDownloadItem && it.lessonId == this.lessonProgress.lessonId } as LessonDownloadItem?
                onItemSelected(lesson, false, hasAccess(), this.lessonProgress.currentTime.toLong() * 1000)
            }
            else -> {
                val lesson = items.find { it is LessonDownloadItem && it.lessonId == course.enrollment?.lastWatched?.lessonId } as LessonDownloadItem?
                if (lesson == null) {
                    // With no last watched lesson in items, a preview at index 0 is loaded without
                    // playing; otherwise the first lesson row is selected, and first throws if
                    // there is none.
                    if (casteableViewModel.playList[0].videoId == PlayListItem.PREVIEW_VIDEO_ID) {
                        casteableViewModel.playItem(0, false)
                    } else {
                        onItemSelected(items.first { it is LessonSummaryItem } as LessonSummaryItem, false, hasAccess())
                    }
                } else {
                    onItemSelected(lesson, false, hasAccess())
                }
            }
        }

        if (getCurrentLesson() != null) {
            view.scrollToLesson(getCurrentLesson()!!.lessonId)
        }
    }

    /**
     * Subscribes only when not already running, so repeated calls don't stack tickers.
     */
    fun startTicker() {
        if (disposable != null) return
        disposable = ticker.unsubscribeOn(Schedulers.computation())
                .subscribe(ValueListConsumer(this), Consumer<Throwable> {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    fun stopTicker() {
        if (disposable == null) return
        ticker.unsubscribeOn(Schedulers.computation())
        // Disposing ends the interval; clearing the field lets startTicker subscribe again.
        disposable?.dispose()
        disposable = null
    }

    /**
     * lastPosition is a percentage: e.g. 45 is stored as currentPercent 0.45.
     */
    fun updateProgress(progressInMs: Long, lastPosition: Int) {
        val lesson = getCurrentLesson() as? LessonDownloadItem
        lesson?.lastPosition = lastPosition
        lesson?.downloadRecord?.let {
            // Writes only when the position changed, so ticks at the same position don't touch
            // storage.
            if (it.progress.currentTimeInMs != progressInMs) {
                it.progress.currentTimeInMs = progressInMs
                it.progress.currentPercent = lastPosition / 100.0
                // The store update runs on a new thread and the stream completes once updateLesson
                // returns; errors are printed.
                Observable.create<Unit> { emitter ->
                    offlineService.updateLesson(it)
                    emitter.onComplete()
                }
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({ }, Throwable::printStackTrace)
            }
        }
    }

    /**
     * Order matters: lessonProgress is set before selectInitialLesson reads it, and downloadStates
     * before observeDownloads registers on it. The ticker is only built here, not started.
     */
    init {
        this.lessonProgress = lesson
        ticker = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
        casteableViewModel.addListener(this)
        downloadStates = offlineService.getLessonsForCourse(course.id)
        observeDownloads()
        selectInitialLesson()
    }
}
