/*
 * Presenter for offline lesson playback. It loads a synced lesson from the offline course service
 * on an IO thread, hands the result back on the main thread, and opens the local video in the
 * view. While the video plays, a two-second timer runs, and the lesson's position and fraction
 * played are saved from the view's position and duration. currentLesson and lessonInfo are shared
 * state, so openLesson and trackLessonOpen do nothing useful until currentLesson is set.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.playback.PlaybackTracker
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OfflineLessonPresenter(internal val view: OfflineLessonView, internal val offlineService: OfflineCourseService, private val tracker: AnalyticsManager) {
    internal val lessonTimeTracker: PlaybackTracker = PlaybackTracker(tracker, "android-offline")
    private var timerDisposable: Disposable? = null
    /**
     * Cold interval on the computation scheduler that ticks every two seconds; each subscription
     * starts its own count from zero.
     */
    private val timer: Observable<Long> = Observable.interval(2, TimeUnit.SECONDS, Schedulers.computation())


    var lessonInfo: OfflineCourseEntity? = null
    var currentLesson: OfflineLessonEntity? = null

    fun downloadLesson(lessonId: Int) {
        // Mapping and delivery go through LessonLoadMapper and LessonLoadConsumer; load errors are
        // only logged.
        offlineService.getSyncedLessonById(lessonId)
                .flatMap(LessonLoadMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LessonLoadConsumer(this), Consumer { Timber.e(it) })
    }

    fun openLesson() {
        saveProgress()
        lessonTimeTracker.onFinished()
        // Throws if no lesson is loaded or it has no local URI; progress is saved and the tracker
        // finished before the video opens without autoplay.
        view.openVideo(currentLesson!!.videoDownloadRequest.uri!!, false)
    }

    fun startTimer() {
        // Ending any earlier subscription first keeps a single timer running, and that also saves
        // progress and resets the tracker.
        if (timerDisposable != null) {
            stopTimer()
        }

        timerDisposable = timer
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(ProgressConsumer(this), IgnoreErrorConsumer)
    }

    fun stopTimer() {
        saveProgress()
        timerDisposable?.dispose()
        lessonTimeTracker.sendSnapshot()
        lessonTimeTracker.reset()
    }

    fun trackElapsed(timeInSeconds: Long) {
        lessonTimeTracker.setLastPosition(timeInSeconds)
    }

    internal fun trackLessonOpen(autoplay: Boolean = true) {
        // The resume point is the stored time unless the lesson reached 1.0 played, in which case
        // tracking starts at 0.
        currentLesson?.let { lesson ->
            lessonTimeTracker.setLessonContext(
                    lesson.id,
                    lesson.name,
                    lesson.courseId,
                    lessonInfo?.title ?: "",
                    lessonInfo?.categoryForTracking?.id ?: 0,
                    lessonInfo?.categoryForTracking?.name ?: "",
                    lessonInfo?.subcategoryForTracking?.id ?: 0,
                    lessonInfo?.subcategoryForTracking?.name ?: "",
                    false,
                    view.screenName(),
                    if (lesson.progress.currentPercent < 1.0) lesson.progress.currentTimeInMs else 0,
                    false,
                    false,
                    source = "offline"
            )

            val localPath = lesson.videoDownloadRequest.uri
            if (localPath != null) {
                view.openVideo(localPath, autoplay)
                // With 0.4 played, playback resumes at the stored ms; with 1.0, it plays from the
                // start.
                if (lesson.progress.currentPercent < 1.0) {
                    view.seekTo(lesson.progress.currentTimeInMs)
                }
            }
        }
    }

    internal fun saveProgress() {
        // A positive duration avoids dividing by zero, and a paused player is not saved.
        if (view.getDuration() > 0 && view.isPlaying()) {
            val moment = view.getCurrentPosition()
            val played = Math.min(view.getCurrentPosition().toDouble() / view.getDuration().toDouble() * 1.0, 1.0) // Fraction played, capped at 1.0 (100%).
            currentLesson?.let { lesson ->
                if (lesson.progress.currentTimeInMs != moment) {
                    // Updating the in-memory entity first means later ticks at the same position
                    // skip the write.
                    lesson.progress.currentTimeInMs = moment
                    lesson.progress.currentPercent = played

                    // For example, 30000 ms of 120000 saves 0.25; the write runs on the IO
                    // scheduler and any error is logged.
                    Observable.create(SaveProgressSource(lesson, this, moment, played))
                            .subscribeOn(Schedulers.io())
                            .subscribe(IgnoreResultConsumer, Consumer { Timber.e(it) })
                }
            }
        }
    }
}
