/*
 * Starts a two-second ticker, observed on the main thread, at most once per service instance;
 * trackCurrentItem reads the current Cast item and stream position and reports them to a
 * PlaybackTracker built on the graph's analytics tracker. trackedVideoId remembers the item in
 * progress, so a queue change closes the old lesson before a new context opens. Binding is not
 * supported.
 */
package com.belvarel.edukandroidapp.cast

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belvarel.edukandroidapp.data.models.PlayListItem
import com.belvarel.edukandroidapp.data.models.PlayListItemCustomData
import com.belvarel.edukandroidapp.data.playback.PlaybackTracker
import com.belvarel.edukandroidapp.utils.GraphHolder
import com.google.android.gms.cast.framework.CastContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Tracks the lesson playing on the Cast device while a Cast session lasts
 * (started by [com.belvarel.edukandroidapp.data.analytics.AnalyticsManager.startCastTracking]).
 */
class CastTrackService : Service() {

    var castContext: CastContext? = null
        private set

    private var playbackTracker: PlaybackTracker? = null

    /**
     * Null until the first item is seen, which is how the first item skips sending a snapshot.
     */
    private var trackedVideoId: Int? = null

    private var ticker: Disposable? = null

    fun getPlaybackTracker(): PlaybackTracker? = playbackTracker

    override fun onCreate() {
        super.onCreate()
        val graph = GraphHolder.resolveGraph(application)
        castContext = graph.getCastContext()
        playbackTracker = PlaybackTracker(graph.analyticsTracker)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand runs on every startService call; the null check keeps repeated starts
        // from stacking several intervals.
        if (ticker == null) {
            // Ticks are generated on the computation scheduler but delivered on the main thread,
            // where the Cast client is then read.
            ticker = Observable.interval(2, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CastTrackTicker(this), CastErrorIgnorer)
        }
        // If the system kills the service it is not recreated, so tracking resumes only when
        // something starts it again.
        return START_NOT_STICKY
    }

    /** Sends the progress of the item on the Cast device; a new item starts a new lesson context. */
    fun trackCurrentItem() {
        // Any missing link (no session, client, media info, custom data or tracker) ends the call
        // silently.
        val client = castContext?.sessionManager?.currentCastSession?.remoteMediaClient ?: return
        val customData = client.mediaInfo?.customData ?: return
        val item = PlayListItemCustomData(customData)
        val tracker = playbackTracker ?: return

        // Example: first item videoId 5, trackedVideoId null, so no snapshot; the context is set
        // and 5 stored. When the queue moves to 6, a snapshot for 5 is sent, then the tracker is
        // reset.
        if (item.videoId != trackedVideoId) {
            if (trackedVideoId != null) tracker.sendSnapshot()
            tracker.reset()
            tracker.setLessonContext(
                lessonId = item.videoId,
                lessonName = item.itemTitle ?: "",
                courseId = item.courseId,
                courseName = item.courseTitle,
                categoryId = item.categoryId ?: 0,
                categoryName = item.categoryName ?: "",
                subcategoryId = item.subcategoryId ?: 0,
                subcategoryName = item.subcategoryName ?: "",
                isLive = item.isTransmissionForTracking,
                screenName = "chromecast",
                skippedStart = item.startTime,
                isEndless = item.isTransmissionForTracking,
                isTeaser = item.videoId == PlayListItem.PREVIEW_VIDEO_ID,
                origin = null,
                source = "online"
            )
            trackedVideoId = item.videoId
        }

        tracker.onProgress(client.approximateStreamPosition, client.streamDuration)
    }

    override fun onDestroy() {
        ticker?.dispose()
        ticker = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
