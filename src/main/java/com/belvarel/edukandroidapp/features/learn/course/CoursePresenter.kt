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
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CoursePresenter(course: Course, private val resumeEnabled: Boolean, view: CourseView, casteableViewModel: PlaybackViewModel, tracker: AnalyticsManager, sessionManager: SessionManager, private val certificationService: CertificationService, isPreview: Boolean, lesson: LessonProgress?, private val enrollmentService: EnrollmentService, private val offlineService: OfflineCourseService) : CoursePresenter2(course, view, casteableViewModel, tracker, sessionManager, isPreview), ActionCallback {

    private val lessonProgress: LessonProgress?
    private var selectedItem: LessonSummaryItem? = null
    private var downloadStates: LiveData<List<OfflineLessonEntity>>
    private var valueObserver: Observer<List<OfflineLessonEntity>>? = null
    private var disposable: Disposable? = null
    private val ticker: Observable<Long>

    private fun getSourceLabel(): String = if (preview) EventSource.relatedCourses else EventSource.search

    private fun getNextLesson(): LessonSummaryItem? {
        val lessons = items.filter { it is LessonSummaryItem }.map { it as LessonSummaryItem }
        if (lessons.isEmpty()) return null
        val index = lessons.indexOfFirst {
            val current = getSelectedItem()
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

    private fun observeDownloads() {
        valueObserver?.let { downloadStates.removeObserver(it) }
        valueObserver = Observer<List<OfflineLessonEntity>> {
            if (hasActiveDownloads()) startTicker() else stopTicker()
        }
        valueObserver?.let { downloadStates.observeForever(it) }
    }

    override fun getSelectedItem(): LessonSummaryItem? {
        return selectedItem
    }

    override fun getCurrentIndex(): Int? {
        val index = items.indexOfFirst { it == getSelectedItem() }
        return if (index != -1) index else null
    }

    private fun hasAccess(): Boolean {
        return view.accept()
    }

    override fun onResume() {
        observeDownloads()
    }

    override fun onPause() {
        val observer = valueObserver
        if (observer != null) {
            downloadStates.removeObserver(observer)
            valueObserver = null
        }
        stopTicker()
    }

    override fun onStart() {
        val wasUnlocked = isEnrolled()
        getSelectedItem()?.isHighlighted = true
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
                view.showRatingRequested()
            } else {
                view.showEnrollment()
            }
            view.refresh()
            return
        }
        if (playList().playerMode == PlaybackViewModel.PlayerMode.REMOTE) return
        showNextLesson()
    }

    override fun onStop() {
        if (playList().playerMode == PlaybackViewModel.PlayerMode.REMOTE) return
        onItemSelected(getNextLesson(), false, false)
    }

    override fun onRefresh() {
        val certificate = items.first { it is DatedLessonItem } as DatedLessonItem
        if (isCertificateAvailable()) {
            requestCertificate()
        } else if (isEnrolled() && certificate.isLive) {
            view.showCertificate(course)
        } else {
            updateFinalExamState()
        }
    }

    private fun requestCertificate() {
        view.showLoading()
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
                            it.createdAt
                    ))
                    view.showCertificate(course)
                }, {
                    view.showFailedCertificationStatus()
                })
    }

    override fun onDestroy() {
        setLoading(true)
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
        enrollmentService.enroll(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setLoading(false)
                    view.refresh()
                }, {
                    setLoading(false)
                })
    }

    override fun showNextLesson() {
        onItemSelected(getNextLesson(), false, false)
    }

    fun setSelectedItem(lesson: LessonSummaryItem?) {
        val old = selectedItem
        selectedItem = lesson
        view.setCurrentIndex(items.indexOfFirst { it is LessonSummaryItem && old != null && it.lessonId == old.lessonId })
        view.setCurrentIndex(items.indexOfFirst { it is LessonSummaryItem && lesson != null && it.lessonId == lesson.lessonId })
    }

    @SuppressLint("CheckResult")
    fun downloadLesson(item: LessonDownloadItem) {
        offlineService.downloadLesson(item.lessonId)
                .subscribeOn(Schedulers.io())
                .subscribe({ view.setCurrentIndex(items.indexOf(item)) }, Throwable::printStackTrace)
    }

    override fun isCertificateAvailable(): Boolean {
        if (isEnrolled()) {
            // With a final exam the certificate also needs an approved submission
            if (course.finalExam != null && course.enrollment?.finalExamSubmission?.approvedAt == null) {
                return false
            }
            return true
        }
        return false
    }

    override fun isCompleted(): Boolean {
        return course.enrollment?.finalExamSubmission?.approvedAt != null
    }

    override fun isEnrolled(): Boolean {
        val progress = resumeTime
        val minProgress = course.minProgressForCertification
        // Minimum progress is a fraction, progress is a percentage
        val mark = if (minProgress != null) minProgress.toDouble() * 100.0 else 0.0
        return progress >= Math.round(mark)
    }

    @SuppressLint("CheckResult")
    fun removeLesson(item: LessonDownloadItem) {
        offlineService.removeLesson(item.lessonId)
                .subscribeOn(Schedulers.io())
                .subscribe({ view.setCurrentIndex(items.indexOf(item)) }, Throwable::printStackTrace)
    }

    override fun onItemSelected(item: LessonSummaryItem?, togglePlayback: Boolean, autoplay: Boolean, position: Long?) {
        view.onLessonSelected()
        if (item is PlainLessonItem) {
            openSection(item)
        } else if (item is LessonDownloadItem) {
            if (togglePlayback && item == getSelectedItem() && playList().isPlaying()) {
                playList().pause()
            } else {
                playLesson(item, autoplay, position)
            }
        }
    }

    private fun playLesson(lesson: LessonDownloadItem?, autoplay: Boolean, position: Long?) {
        if (lesson == null) return
        setSelectedItem(lesson)
        val index = playList().items.indexOfFirst { it.videoId == lesson.lessonId }
        val shouldPlay = autoplay || (playList().currentIndex != -1 && index > playList().currentIndex)
        playList().playItem(index, shouldPlay, position)
    }

    override fun setCompletedLessons(completedLessons: HashSet<Int>) {
        playList().items.clear()
        if (completedLessons.size == 0 && !course.videoUrl.isNullOrBlank()) {
            playList().items.add(PlayListItem(course.title, null,
                    course.videoUrl, null, 0, PlayListItem.PREVIEW_VIDEO_ID, course, PlayListItem.StreamType.BUFFERED, preview))
        }
        for (item in items) {
            if (item !is LessonDownloadItem) continue
            if (item.localUrl.isNullOrBlank()) continue
            val lastWatched = course.enrollment?.lastWatched
            val startTime = if (lastWatched != null && lastWatched.lessonId == item.lessonId) course.enrollment?.lastWatched?.currentTime ?: 0 else 0
            val playListItem = PlayListItem(course.title, item.name, item.localUrl,
                    item.imageUrl, startTime * 1000.toLong(), item.lessonId, course, PlayListItem.StreamType.BUFFERED, preview)
            item.playListItem = playListItem
            playList().items.add(playListItem)
        }
    }

    override fun perform() {
        onStart()
    }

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

    fun openSection(section: PlainLessonItem?) {
        if (section != null) {
            setSelectedItem(section)
            view.showCourseAt(section.lessonId, course)
        }
    }

    override fun openVideo(lesson: LessonDownloadItem) {
        if (resumeEnabled.not()) return
        val lessonEntity = downloadStates.value?.find { it.courseId == lesson.lessonId }
        (lessonEntity?.let { offlineService.loadLesson(it) }
                ?: offlineService.fetchLesson(course, lesson.lessonId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onItemSelected(lesson, false, hasAccess(), it.progress?.currentTimeInMs)
                }, {
                    it.printStackTrace()
                })
    }

    private fun hasActiveDownloads(): Boolean {
        return downloadStates.value?.any {
            listOf(DownloadStatus.PENDING, DownloadStatus.RUNNING)
                    .contains(it.videoDownloadRequest.getStatus())
        } ?: false
    }

    private fun updateFinalExamState() {
        val finalExam = course.finalExam
        view.setFinalExamEnabled(finalExam != null)
    }

    /**
     * Selects the lesson to resume from the given progress, else the last watched lesson,
     * else the preview video or the first lesson.
     */
    private fun selectInitialLesson() {
        if (playList().items.size == 0) return

        when {
            lessonProgress != null -> {
                val lesson = items.find { it is LessonDownloadItem && it.lessonId == this.lessonProgress.lessonId } as LessonDownloadItem?
                onItemSelected(lesson, false, hasAccess(), this.lessonProgress.currentTime.toLong() * 1000)
            }
            else -> {
                val lesson = items.find { it is LessonDownloadItem && it.lessonId == course.enrollment?.lastWatched?.lessonId } as LessonDownloadItem?
                if (lesson == null) {
                    if (playList().items[0].videoId == PlayListItem.PREVIEW_VIDEO_ID) {
                        playList().playItem(0, false)
                    } else {
                        onItemSelected(items.first { it is LessonSummaryItem } as LessonSummaryItem, false, hasAccess())
                    }
                } else {
                    onItemSelected(lesson, false, hasAccess())
                }
            }
        }

        if (getSelectedItem() != null) {
            view.scrollToLesson(getSelectedItem()!!.lessonId)
        }
    }

    private fun startTicker() {
        if (disposable != null) return
        disposable = ticker.unsubscribeOn(Schedulers.computation())
                .subscribe({
                    downloadStates.value?.let { offlineService.refreshDownloads(it) }
                }, {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    private fun stopTicker() {
        if (disposable == null) return
        ticker.unsubscribeOn(Schedulers.computation())
        disposable?.dispose()
        disposable = null
    }

    fun updateProgress(progressInMs: Long, lastPosition: Int) {
        val lesson = getSelectedItem() as? LessonDownloadItem
        lesson?.setLastPosition(lastPosition)
        lesson?.downloadRecord?.let {
            if (it.progress.currentTimeInMs != progressInMs) {
                it.progress.currentTimeInMs = progressInMs
                it.progress.currentPercent = lastPosition / 100.0
                Observable.create<Unit> { emitter ->
                    offlineService.saveProgress(it, progressInMs, lastPosition)
                    emitter.onComplete()
                }
                        .subscribeOn(Schedulers.newThread())
                        .subscribe({ }, Throwable::printStackTrace)
            }
        }
    }

    init {
        this.lessonProgress = lesson
        ticker = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
        casteableViewModel.addListener(this)
        downloadStates = offlineService.observeLessons(course.id)
        observeDownloads()
        selectInitialLesson()
    }
}
