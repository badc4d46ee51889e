package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.playback.PlaybackTracker
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OfflineLessonPresenter(private val view: OfflineLessonView, private val offlineService: OfflineCourseService, private val tracker: AnalyticsManager) {
    private val lessonTimeTracker: PlaybackTracker = PlaybackTracker(tracker, "android-offline")
    private var timerDisposable: Disposable? = null
    private val timer: Observable<Long> = Observable.interval(2, TimeUnit.SECONDS, Schedulers.computation())


    var lessonInfo: OfflineCourseEntity? = null
    var currentLesson: OfflineLessonEntity? = null

    fun downloadLesson(lessonId: Int) {
        offlineService.loadLesson(lessonId)
                .map { lesson -> lesson }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lesson ->
                    currentLesson = lesson
                    trackLessonOpen()
                }, {
                    CrashReporter.log(it)
                })
    }

    fun openLesson() {
        saveProgress()
        lessonTimeTracker.onFinished()
        view.openVideo(currentLesson!!.videoDownloadRequest.localPath!!, false)
    }

    fun startTimer() {
        if (timerDisposable != null) {
            stopTimer()
        }

        timerDisposable = timer
                .unsubscribeOn(Schedulers.computation())
                .subscribe({
                    saveProgress()
                }, {
                    // errors are ignored
                })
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

    private fun trackLessonOpen(autoplay: Boolean = true) {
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
                    if (lesson.progress.played < 1.0) lesson.progress.momentInTime else 0,
                    false,
                    false,
                    source = "offline"
            )

            val localPath = lesson.videoDownloadRequest.localPath
            if (localPath != null) {
                view.openVideo(localPath, autoplay)
                if (lesson.progress.played < 1.0) {
                    view.seekTo(lesson.progress.momentInTime)
                }
            }
        }
    }

    private fun saveProgress() {
        if (view.getDuration() > 0 && view.isPlaying()) {
            val moment = view.getCurrentPosition()
            val played = Math.min(view.getCurrentPosition().toDouble() / view.getDuration().toDouble() * 1.0, 1.0) // Fraction played, capped at 1.0 (100%).
            currentLesson?.let { lesson ->
                if (lesson.progress.momentInTime != moment) {
                    lesson.progress.momentInTime = moment
                    lesson.progress.played = played

                    Observable.create(SaveProgressSource(lesson, this, moment, played))
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, CrashReporter::log)
                }
            }
        }
    }
}
