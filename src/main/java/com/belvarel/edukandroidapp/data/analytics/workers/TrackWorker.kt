/*
 * Uploads one lesson-tracking event as a WorkManager background job. On construction it resolves
 * the shared app graph and injects trackerRemoteDataSource, so the field is set before doWork
 * runs. doWork rebuilds a TrackRequest from the job's input data and rejects it when the course
 * id, lesson id or event is missing. It then sends the request synchronously and maps the HTTP
 * outcome to success or failure.
 */
package com.belvarel.edukandroidapp.data.analytics.workers

import android.app.Application
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belvarel.edukandroidapp.data.datasources.remote.TrackRequest
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource
import com.belvarel.edukandroidapp.utils.GraphHolder
import timber.log.Timber
import java.util.Date

class TrackWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    lateinit var trackerRemoteDataSource: TrackerRemoteDataSource

    init {
        val appGraph =
            GraphHolder.resolveGraph(context.applicationContext as Application)
        appGraph.injectTrackWorker(this)
    }

    override fun doWork(): Result {
        // A default of 0 stands for an absent key, which the check below treats as missing.
        val courseId = inputData.getInt("TrackWorker.CourseId", 0)
        // currentTime is divided by 1000 and truncated, so 125400 becomes 125; clientCapturedAt
        // falls back to the current time when absent.
        val track = TrackRequest(
            lessonId = inputData.getInt("TrackWorker.lessonId", 0),
            event = inputData.getString("TrackWorker.event") ?: "",
            //TODO: check to adjust this
            currentTime = (inputData.getLong("TrackWorker.currentTime", 0).div(1000)).toInt(),
            player = inputData.getString("TrackerWorker.player") ?: "",
            clientCapturedAt = Date(
                inputData.getLong(
                    "TrackerWorker.clientCapturedAt",
                    Date().time
                )
            )
        )
        // Zero ids or a blank event return failure without a network call, and WorkManager does
        // not retry a failed result.
        if (courseId == 0 || track.lessonId == 0 || track.event.isBlank()) {
            Timber.e(TrackWorkException("Missing param: $courseId or ${track.lessonId} or ${track.event}"))
            return Result.failure()
        }
        return try {
            // execute() blocks, which is acceptable because doWork already runs on a background
            // thread.
            val response = trackerRemoteDataSource.syncTrackLesson(courseId, track).execute()
            if (response.isSuccessful) {
                Result.success()
            } else {
                Timber.e(TrackWorkException("Failure sending event: ${response.code()}"))
                Result.failure()
            }
        } catch (exception: Throwable) {
            Timber.e(exception)
            Result.failure()
        }

    }

    companion object
}
