/*
 * Plays a PlaybackViewModel's list locally through ExoMedia or, when the model is in remote mode,
 * on a Cast session, implementing CastPlaybackController for the model. The model is attached with
 * setViewModel and the CastContext with setUpCastContext, and focus and lostFocus must bracket the
 * page's time in front so the session listener is added and removed in pairs. isPlaying switches
 * its source by player mode.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import timber.log.Timber

/**
 * ExoMedia video view that plays a [PlaybackViewModel]'s play list here, or hands it to the Cast device
 * while a Cast session is on.
 */
class CasteableVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr), CastPlaybackController {

    private val controls = CastVideoControls(context)

    private var model: PlaybackViewModel? = null

    private var screenName: String? = null

    private var castContext: CastContext? = null

    private val sessionListener = CasteableSessionListener(this)

    /**
     * Set before each local load: true after a behind-live-window restart, otherwise the
     * seekToStart value from playLocal.
     */
    var autoPlayWhenReady = false

    /**
     * Cleared before each new setVideoURI, so playLocal reloads instead of assuming the old stream
     * is ready.
     */
    var isLocalPrepared = false

    val viewModel: PlaybackViewModel?
        get() = model

    val castSession: CastSession?
        get() = castContext?.sessionManager?.currentCastSession

    /**
     * -1 when there is no session, client, media status, or queue index for the current item.
     */
    val castCurrentIndex: Int
        get() {
            val client = castSession?.remoteMediaClient ?: return -1
            val status: MediaStatus = client.mediaStatus ?: return -1
            return status.getIndexById(status.currentItemId) ?: -1
        }

    val showVideoNavigationControls: Boolean
        get() = controls.showVideoNavigationControls

    val fullScreen: Boolean
        get() = controls.fullScreen

    init {
        setControls(controls)
        setOnPreparedListener(PrepareListener(this))
        setOnErrorListener(CasteableErrorHandler(this))
        setOnSeekCompletionListener(ProgressListener(this))
    }

    fun setViewModel(viewModel: PlaybackViewModel) {
        model = viewModel
        viewModel.attachView(this)
    }

    fun setScreenName(name: String?) {
        screenName = name
    }

    fun setShowVideoNavigationControls(show: Boolean) {
        controls.showVideoNavigationControls = show
    }

    fun setShowVideoControl(show: Boolean) {
        controls.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnFullScreenControlListener(listener: CastVideoControls.FullScreenToggleListener?) {
        controls.fullScreenClickListener = listener
    }

    fun setFullScreen(fullScreen: Boolean) {
        controls.fullScreen = fullScreen
    }

    fun setVisibilityListener(listener: VideoControlsVisibilityListener?) {
        controls.setVisibilityListener(listener)
    }

    fun setVideoProgressListener(listener: CastVideoControls.ProgressListener?) {
        controls.videoProgressListener = listener
    }

    fun clearVideoProgressListener() {
        controls.videoProgressListener = null
    }

    fun setUpdatePlaybackStateListener(listener: CastVideoControls.PlaybackStateListener?) {
        controls.updatePlaybackStateListener = listener
    }

    fun clearUpdatePlaybackStateListener() {
        controls.updatePlaybackStateListener = null
    }

    fun setUpCastContext(castContext: CastContext?) {
        this.castContext = castContext
    }

    /** Listens to Cast sessions while the page is in front. */
    fun focus() {
        castContext?.sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)
        // A session that connected before this page came forward triggers no listener callback, so
        // the model is told here.
        if (castSession?.isConnected == true) model?.onCastSessionStarted()
    }

    fun lostFocus() {
        // Must follow each focus call, or the listener stays registered.
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
    }

    /**
     * Walks the cause chain, so a BehindLiveWindowException wrapped inside a playback exception
     * still counts.
     */
    fun isBehindLiveWindow(ex: Exception): Boolean {
        var cause: Throwable? = ex
        while (cause != null) {
            if (cause is BehindLiveWindowException) return true
            cause = cause.cause
        }
        return false
    }

    /** A live stream fell behind its window: start it again at the live edge. */
    fun onBehindLiveWindowError() {
        val url = model?.getCurrentUrl() ?: return
        // Reloads the current URL rather than seeking, clearing isLocalPrepared and asking for
        // autoplay once the new source is ready.
        isLocalPrepared = false
        autoPlayWhenReady = true
        setVideoURI(Uri.parse(url))
    }

    override fun enableLocalControls() {
        controls.showControlViews()
        controls.enableSeekBar()
    }

    override fun disableLocalControls() {
        controls.hideControlViews()
        controls.disableSeekBar()
    }

    override fun localVideoViewCurrentPosition(): Long = currentPosition

    override fun localVideoViewDuration(): Long = duration

    /**
     * Calls the superclass directly, so it reports the local player even while isPlaying below
     * reports the Cast device.
     */
    override fun isLocalVideoViewPlaying(): Boolean = super.isPlaying()

    override fun isPlaying(): Boolean {
        if (model?.getPlayerMode() == PlaybackViewModel.PlayerMode.REMOTE) {
            // In remote mode a missing session or client reads as not playing.
            return castSession?.remoteMediaClient?.isPlaying == true
        }
        return super.isPlaying()
    }

    override fun screenName(): String? = screenName

    override fun playLocal(seekToStart: Boolean) {
        val item = model?.currentItem ?: return
        // The HLS URL wins when set; an item with only itemUrl falls back to it, and one with
        // neither does nothing.
        val url = if (item.itemHlsUrl.isNullOrEmpty()) item.itemUrl else item.itemHlsUrl
        if (url.isNullOrEmpty()) return

        // Example: moving from lesson A's URL to B's reloads; the same URL, already prepared, only
        // starts playback when seekToStart is true and otherwise leaves playback as it is.
        if (url != model?.getCurrentUrl() || !isLocalPrepared) {
            model?.setCurrentUrl(url)
            isLocalPrepared = false
            autoPlayWhenReady = seekToStart
            setVideoURI(Uri.parse(url))
            // A positive saved start time is applied right after setting the source.
            if (item.startTimeInMilli > 0) seekTo(item.startTimeInMilli)
        } else if (seekToStart) {
            start()
        }
    }

    override fun pauseLocal() {
        pause()
    }

    override fun loadRemoteMedia() {
        val viewModel = model ?: return
        val client = castSession?.remoteMediaClient ?: return
        val items = viewModel.getPlayList().map {
            it.createMediaQueueItem(it.course.imageUrl, width, height)
        }
        // A queue item that could not be built aborts the whole load, so the Cast device never
        // gets a partial list.
        if (items.isEmpty() || items.any { it == null }) {
            Timber.e(InvalidRemotePlayMediaInfoException())
            return
        }
        // An index of -1 becomes 0, and the same index picks both the starting queue item and its
        // start position.
        val index = viewModel.getCurrentIndex().coerceAtLeast(0)
        client.registerCallback(ExpandedControlsListener(this))
        client.queueLoad(
            items.filterNotNull().toTypedArray(), index, MediaStatus.REPEAT_MODE_REPEAT_OFF,
            viewModel.getPlayList()[index].startTimeInMilli, null
        )
    }
}
