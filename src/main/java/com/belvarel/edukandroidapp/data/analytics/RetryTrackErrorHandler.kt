/*
 * Error consumer for failed video-tracking requests. It passes the original request details back
 * to `RemoteAnalyticsTracker` so the event can be queued for a later retry.
 */
package com.belvarel.edukandroidapp.data.analytics

import io.reactivex.functions.Consumer
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler

internal class RetryTrackErrorHandler(
    private val tracker: RemoteAnalyticsTracker,
    private val playerName: String,
    private val courseId: Int,
    private val lessonId: Int,
    private val eventType: String,
    private val currentTime: Long?
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Only network errors are retried; any other error is dropped.
        if (HttpErrorHandler.isNetworkError(t)) {
            RemoteAnalyticsTracker.retryTrack(
                tracker,
                playerName,
                courseId,
                lessonId,
                eventType,
                currentTime
            )
        }
    }
}
