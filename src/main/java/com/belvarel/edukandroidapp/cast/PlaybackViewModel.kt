/*
 * Coordinates playback of a lesson playlist between a local video view and a cast device, keeping
 * track of the current item and of which mode is active. A CastPlaybackController bound through
 * attachView carries out the play, pause and remote-load calls, and until one is attached those
 * calls do nothing. In local mode each newly chosen item gives its lesson context to the
 * PlaybackTracker. A two-second ticker, started on attach or on switching to local, feeds
 * LocalPositionSyncer on the main thread. Switching to remote, releasing, or restarting the ticker
 * sends the tracker's snapshot and resets it, and completion notifies weakly held ActionCallback
 * listeners.
 */
package com.belvarel.edukandroidapp.cast

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.PlayListItem
import com.belvarel.edukandroidapp.data.playback.PlaybackTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class PlaybackViewModel(private val tracker: AnalyticsManager) {

    // Region Fields

    internal var playList: MutableList<PlayListItem> = ArrayList()

    private var playerMode: PlayerMode = PlayerMode.LOCAL

    private var listeners: MutableList<WeakReference<ActionCallback>> = mutableListOf()

    internal var view: CastPlaybackController? = null

    private val NO_INDEX = -1

    internal var currentIndex = NO_INDEX

    private var currentUrl: String? = null

    private var analytics: ContentOrigin? = null

    internal var playbackTracker: PlaybackTracker? = PlaybackTracker(tracker)

    private var tickerSubscription: Disposable? = null

    private var playbackFinished: Boolean = false

    // End Region

    // Region Accessors

    fun getPlayList(): List<PlayListItem> = playList

    fun getPlayerMode() = playerMode

    fun getCurrentIndex() = currentIndex

    fun getCurrentUrl() = currentUrl

    fun getView() = view

    /**
     * Null for an empty list or an out-of-range index, including NO_INDEX (-1).
     */
    val currentItem: PlayListItem?
        get() = if (playList.isEmpty()) null else playList.getOrNull(currentIndex)

    fun isLive(): Boolean =
        playList.getOrNull(currentIndex)?.streamType == PlayListItem.StreamType.TRANSMISSION

    fun isPlaying(): Boolean = view?.isPlaying() ?: false

    private val screenName: String
        get() = view?.screenName() ?: ""

    // End Region

    // Region Setters

    fun setCurrentIndex(value: Int) {
        // Negative values and the current index are ignored, so setCurrentIndex(-1) leaves the
        // index unchanged.
        if (value >= 0 && value != currentIndex) this.currentIndex = value
    }

    fun setCurrentUrl(url: String?) {
        this.currentUrl = url
    }

    fun setAnalytics(origin: ContentOrigin?) {
        analytics = origin
    }

    // End Region

    private val ticker: Observable<Long>

    init {
        this.ticker = Observable.interval(2, TimeUnit.SECONDS, Schedulers.computation())
    }

    fun attachView(view: CastPlaybackController) {
        this.view = view

        if (playerMode == PlayerMode.LOCAL) switchToLocal()
        else switchToRemote(currentIndex)

        startTicker()
    }

    fun addListener(listener: ActionCallback) {
        // Listeners are held weakly, so a caller must keep its own reference or the listener is
        // silently dropped.
        if (!listeners.any { it.get() == listener }) listeners.add(
            WeakReference(listener)
        )
    }

    fun switchToLocal() {
        view?.enableLocalControls()
        playerMode = PlayerMode.LOCAL

        startTicker()
    }

    fun switchToRemote(index: Int) {
        stopTracking()

        setCurrentIndex(index)

        view?.disableLocalControls()
        playerMode = PlayerMode.REMOTE
    }

    fun playItem(index: Int, autoPlay: Boolean, startAt: Long? = null) {
        val count = playList.size

        // For example, with 3 items, index 3 or -1 returns here, and with an empty list every
        // index does.
        if (index < 0 || count <= index) return

        // The requested start overrides the stored one, and skippedStart reports it to the tracker
        // below.
        if (startAt != null) playList[index].startTimeInMilli = startAt

        val lastIndex = currentIndex
        currentIndex = index

        if (playerMode == PlayerMode.REMOTE) {
            // Without autoPlay, remote mode only moves the current index.
            if (!autoPlay) return

            tracker.trackEvent(
                LearnEvents.SendToChromecast(screenName)
            )

            startRemotePlayback()
        } else {
            // Choosing the item that is already playing locally does nothing, so it is not
            // restarted.
            if (lastIndex == index && view?.isLocalVideoViewPlaying() == true) return

            // The previous lesson's snapshot is skipped if it already completed
            // (onPlaybackCompleted has called onFinished) or if nothing was selected before.
            if (!playbackFinished && lastIndex != NO_INDEX) playbackTracker?.sendSnapshot()

            playbackFinished = false

            val item = playList[index]

            // For example, a URL starting with "file" is reported as "offline" and an http URL as
            // "online".
            val source =
                if (item.itemUrl?.startsWith("file") == true) "offline" else "online"

            val course = item.course
            val category = course.categories?.firstOrNull()
            val subcategory = course.subcategories?.firstOrNull()

            // A missing category or subcategory is reported as id 0 with an empty name.
            playbackTracker?.setLessonContext(
                lessonId = item.videoId,
                lessonName = item.itemTitle ?: "",
                courseId = course.id,
                courseName = course.title,
                categoryId = category?.id ?: 0,
                categoryName = category?.name ?: "",
                subcategoryId = subcategory?.id ?: 0,
                subcategoryName = subcategory?.name ?: "",
                isLive = item.streamType == PlayListItem.StreamType.TRANSMISSION,
                screenName = screenName,
                skippedStart = item.startTimeInMilli,
                isEndless = item.isTransmissionForTracking,
                isTeaser = item.isTeaser(),
                origin = analytics,
                source = source
            )

            view?.playLocal(autoPlay)
        }
    }

    fun updatePosition(position: Long) {
        playbackTracker?.setLastPosition(position)
    }

    private fun startTicker() {
        // An earlier subscription is disposed and the tracker flushed first, so only one ticker
        // runs.
        if (tickerSubscription != null) stopTracking()

        // Emissions come from the computation scheduler, and errors go to CastErrorIgnorer.
        tickerSubscription = ticker.observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.computation())
            .subscribe(LocalPositionSyncer(this), CastErrorIgnorer)
    }

    private fun stopTracking() {
        tickerSubscription?.dispose()
        playbackTracker?.sendSnapshot()
        playbackTracker?.reset()
    }

    fun onCastSessionStarted() {
        switchToRemote(currentIndex)

        // Local playback that is already running is paused and continued on the cast device.
        if (view?.isLocalVideoViewPlaying() == true) {
            view?.pauseLocal()
            startRemotePlayback()
        }
    }

    fun onCastSessionEnded() {
        switchToLocal()
        // The current item is reloaded locally without autoplay.
        playItem(currentIndex, false)
    }

    fun onLocalPlaybackStarted() {

    }

    fun onPlaybackCompleted() {
        playbackTracker?.onFinished()
        // Resetting the start time makes the next play of this item begin at zero, and
        // playbackFinished stops playItem from sending a second snapshot.
        playList[currentIndex].startTimeInMilli = 0
        playbackFinished = true
        listeners.forEach { it.get()?.perform() }
    }

    fun onPlaybackResumed() {
        playbackTracker?.setSuppressSeek(true)
    }

    fun startRemotePlayback() {
        tracker.startCastTracking()
        view?.loadRemoteMedia()
    }

    fun pauseLocal() {
        view?.pauseLocal()
    }

    fun togglePlayback() {
        // In remote mode this reloads the remote media instead of pausing it.
        if (playerMode == PlayerMode.REMOTE) {
            startRemotePlayback()
        } else if (view?.isLocalVideoViewPlaying() == true) {
            view?.pauseLocal()
        } else {
            view?.playLocal(true)
        }
    }

    /**
     * After release, attachView must be called again before the view receives any calls.
     */
    fun release() {
        stopTracking()
        view?.pauseLocal()
        view = null
    }

    enum class PlayerMode { LOCAL, REMOTE }
}
