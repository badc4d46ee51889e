/*
 * Sends lesson tracking to the app's remote API through `TrackerRemoteDataSource`, subscribing on
 * the IO scheduler. Downloads of additional content are sent once, and their errors are ignored.
 * Video events attach `RetryTrackErrorHandler`, which on a network error calls back through the
 * companion's `retryTrack`. That call reaches the private `enqueueTrackWork`, which queues a
 * WorkManager job for `TrackWorker` to run once the device is connected.
 */
package com.belvarel.edukandroidapp.data.analytics

import io.reactivex.schedulers.Schedulers
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.belvarel.edukandroidapp.data.analytics.events.AnalyticsEvent
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.analytics.workers.TrackWorker
import com.belvarel.edukandroidapp.data.datasources.remote.TrackRequest
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource
import java.util.Date

class RemoteAnalyticsTracker(
    private val remoteDataSource: TrackerRemoteDataSource,
    private val workManager: WorkManager?
) : AnalyticsTracker() {

    /**
     * Only downloaded additional content is handled here; every other event type is ignored.
     */
    override fun track(event: AnalyticsEvent) {
        when (event) {
            is LearnEvents.DownloadedAdditionalContent -> {
                remoteDataSource.trackLesson(
                    event.courseId.toInt(), TrackRequest(
                        lessonId = null,
                        event = "download_material",
                        player = "android",
                        eventData = event.additionalContentName
                    )
                ).subscribeOn(Schedulers.io()).subscribe(
                    NoOpSuccessConsumer,
                    NoOpErrorConsumer
                )
            }
        }
    }

    override fun trackVideoEvent(
        playerName: String,
        courseId: Int,
        lessonId: Int,
        eventType: String,
        currentTime: Long?,
        origin: String?
    ) {
        // Events without a positive lesson id are dropped without a request.
        if (lessonId > 0) {
            val track = TrackRequest(
                lessonId = lessonId,
                event = eventType,
                currentTime = currentTime?.let { (it / 1000).toInt() },
                player = playerName,
                eventData = origin
            )

            remoteDataSource.trackLesson(
                courseId,
                track
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    NoOpTrackConsumer,
                    RetryTrackErrorHandler(
                        this,
                        playerName,
                        courseId,
                        lessonId,
                        eventType,
                        currentTime
                    )
                )
        }
    }

    private fun enqueueTrackWork(
        playerName: String,
        courseId: Int,
        lessonId: Int,
        event: String,
        currentTime: Long?
    ) {
        // With no WorkManager, the failed event is lost.
        if (workManager != null) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // These keys must match the ones `TrackWorker` reads. The captured time is taken when
            // the retry is queued, not when the event happened.
            val dataBuilder = Data.Builder()
                .putInt("TrackWorker.lessonId", lessonId)
                .putInt("TrackWorker.CourseId", courseId)
                .putString("TrackWorker.event", event)
                .putString("TrackerWorker.player", playerName)
                .putLong("TrackerWorker.clientCapturedAt", Date().time)

            // Stored in milliseconds as received, unlike the seconds sent in the direct request;
            // the key is omitted when there is no time.
            currentTime?.let { time ->
                dataBuilder.putLong("TrackWorker.currentTime", time)
            }

            val data = dataBuilder.build()

            val worker = OneTimeWorkRequest.Builder(TrackWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

            workManager.enqueue(worker)
        }
    }

    companion object {
        /**
         * Gives `RetryTrackErrorHandler` a way to reach the private `enqueueTrackWork`.
         */
        fun retryTrack(
            tracker: RemoteAnalyticsTracker,
            playerName: String,
            courseId: Int,
            lessonId: Int,
            event: String,
            currentTime: Long?
        ) {
            tracker.enqueueTrackWork(playerName, courseId, lessonId, event, currentTime)
        }
    }
}
