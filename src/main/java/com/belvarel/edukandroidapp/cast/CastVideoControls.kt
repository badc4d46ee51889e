/*
 * Extends the ExoMedia mobile video controls with its own layout, 10-second skip buttons, a
 * full-screen toggle, and listener hooks for progress percent and play state. retrieveViews finds
 * the extra buttons and attaches separate handler classes, which reach the parent's protected
 * views through internal accessors. Progress and position updates first bring the seek bar maximum
 * in line with the video duration, then report whole-percent changes. Play state updates restart
 * progress polling and either schedule a hide after four seconds or show the controls.
 */
package com.belvarel.edukandroidapp.cast

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.devbrackets.android.exomedia.ui.animation.TopViewHideShowAnimation
import com.devbrackets.android.exomedia.ui.widget.VideoControlsMobile
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.belvarel.edukandroidapp.R
import com.google.android.exoplayer2.C

open class CastVideoControls(context: Context) : VideoControlsMobile(context) {

    companion object {
        /**
         * Used by updatePlaybackState to hide the controls this many milliseconds after playback
         * starts.
         */
        private val controlsHideDelayMs = 4000L
    }

    var replay10Button: ImageButton? = null
    var forward10Button: ImageButton? = null
    var navigationControlListener: NavigationControlListener? = null
    var fullScreenControl: ImageButton? = null
    var fullScreenClickListener: FullScreenToggleListener? = null
        set(value) {
            field = value
        }
    /**
     * When set, onPlayPauseClick calls this instead of the default play/pause toggle.
     */
    var customPlayOrPauseClickListener: OnClickListener? = null

    var videoProgressListener: ProgressListener? = null

    /**
     * Holds the last percent sent to videoProgressListener, so the listener fires only when the
     * whole-number percent changes; starting at 0 means an initial 0% is not reported.
     */
    var lastProgressPercent: Int = 0

    var updatePlaybackStateListener: PlaybackStateListener? = null

    /**
     * Switches the skip buttons between VISIBLE and GONE right away; hideControlViews and
     * showControlViews touch them only while this is true, so GONE buttons are not brought back.
     */
    var showVideoNavigationControls: Boolean = true
        set(value) {
            field = value
            if (field) {
                if (replay10Button != null) {
                    replay10Button!!.visibility = View.VISIBLE
                }

                if (forward10Button != null) {
                    forward10Button!!.visibility = View.VISIBLE
                }
            } else {
                if (replay10Button != null) {
                    replay10Button!!.visibility = View.GONE
                }

                if (forward10Button != null) {
                    forward10Button!!.visibility = View.GONE
                }
            }
        }

    // Gives the separate listener classes access to the parent's protected views
    internal val controlsContainerView: ViewGroup
        get() = controlsContainer

    internal val attachedVideoView: VideoView?
        get() = videoView

    override fun getLayoutResource(): Int {
        return R.layout.video_controls
    }

    /**
     * The parent's views must be found first; the extra buttons use safe calls in case the layout
     * lacks them.
     */
    override fun retrieveViews() {
        super.retrieveViews()

        // Full Screen Button
        fullScreenControl = findViewById(R.id.fullscreen_control)
        fullScreenControl?.setOnClickListener(FullScreenClickHandler(this))
        replay10Button = findViewById(R.id.exomedia_controls_replay_10_btn)
        replay10Button?.setOnClickListener(ReplayClickHandler(this))
        forward10Button = findViewById(R.id.exomedia_controls_forward_10_btn)
        forward10Button?.setOnClickListener(ForwardClickHandler(this))
    }

    /**
     * Uses INVISIBLE rather than GONE so the hidden views keep their space in the layout.
     */
    fun hideControlViews() {
        seekBar.visibility = View.INVISIBLE
        endTimeTextView.visibility = View.INVISIBLE
        currentTimeTextView.visibility = View.INVISIBLE
        fullScreenControl?.visibility = View.INVISIBLE

        if (showVideoNavigationControls) {
            replay10Button?.visibility = View.INVISIBLE
            forward10Button?.visibility = View.INVISIBLE
        }
    }

    fun disableSeekBar() {
        seekBar.isEnabled = false
    }

    fun showControlViews() {
        seekBar.visibility = View.VISIBLE
        endTimeTextView.visibility = View.VISIBLE
        currentTimeTextView.visibility = View.VISIBLE
        fullScreenControl?.visibility = View.VISIBLE

        if (showVideoNavigationControls) {
            replay10Button?.visibility = View.VISIBLE
            forward10Button?.visibility = View.VISIBLE
        }
    }

    fun enableSeekBar() {
        seekBar.isEnabled = true
    }

    /**
     * Updates the seek bar only when a video is attached, its duration is known and the bar's max
     * differs; e.g. a duration of 120000 with max 0 calls setDuration(120000), while a later call
     * with max 120000 does nothing.
     */
    fun syncDuration() {
        if (videoView != null
                && videoView!!.duration != C.TIME_UNSET
                && seekBar.max != videoView!!.duration.toInt()
        ) {
            setDuration(videoView!!.duration)
        }
    }

    fun hideControls() {
        animateVisibility(false)
    }

    /**
     * Returns early if already in the requested state. The fade direction is read from isVisible
     * before it is updated: showing moves alpha 0 to 1, hiding moves 1 to 0. While loading, no
     * fade runs, but the state still changes.
     */
    override fun animateVisibility(visible: Boolean) {
        if (isVisible == visible) return

        if (!hideEmptyTextContainer || !isTextContainerEmpty()) {
            textContainer.startAnimation(TopViewHideShowAnimation(textContainer, visible, 300))
        }

        if (!isLoading) {
            val fadeAnimation = AlphaAnimation(
                    if (isVisible) 1.0f else 0.0f,
                    if (isVisible) 0.0f else 1.0f
            )
            fadeAnimation.duration = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) 0L else 300L
            fadeAnimation.setAnimationListener(ControlsAnimationListener(this))

            controlsContainer.startAnimation(fadeAnimation)
        }

        // Set after the fade starts; ControlsAnimationListener reads it at the end of the fade to
        // choose VISIBLE or GONE.
        isVisible = visible
        onVisibilityChanged()
    }

    override fun onPlayPauseClick() {
        if (customPlayOrPauseClickListener != null)
            customPlayOrPauseClickListener?.onClick(playPauseButton)
        else
            super.onPlayPauseClick()
    }

    /**
     * If progress polling is not running yet, syncs the play state with the newly attached view,
     * which also starts the poller.
     */
    override fun setVideoView(view: VideoView?) {
        super.setVideoView(view)

        if (!progressPollRepeater.isRunning && videoView != null)
            updatePlaybackState(videoView!!.isPlaying)
    }

    fun isControlsShown(): Boolean {
        return isVisible
    }

    override fun updateProgress(position: Long, duration: Long, bufferPercent: Int) {
        syncDuration()
        // Truncates to a whole percent, e.g. position 30000 of duration 120000 gives 25, and 29999
        // gives 24.
        val percent = (100.0 * (position.toDouble() / duration.toDouble())).toInt()
        if (percent != lastProgressPercent) {
            lastProgressPercent = percent
            videoProgressListener?.onProgressPercentChanged(percent)
        }
        super.updateProgress(position, duration, bufferPercent)
    }

    override fun setPosition(position: Long) {
        syncDuration()
        super.setPosition(position)
    }

    /**
     * The poller starts whether or not playback is running; the listener is told of the new state
     * last, after icon and visibility are set.
     */
    override fun updatePlaybackState(playing: Boolean) {
        updatePlayPauseImage(playing)

        progressPollRepeater.start()
        if (playing)
            hideDelayed(controlsHideDelayMs)
        else
            show()

        updatePlaybackStateListener?.onPlaybackToggled(playing)
    }

    /**
     * Picks the exit icon while in full screen and the enter icon otherwise, wrapped through
     * DrawableCompat; the !! asserts that the resource exists.
     */
    private fun getFullScreenDrawable(fullScreen: Boolean): Drawable {
        if (fullScreen)
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_exit_white_24dp)!!)
        else
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_white_24dp)!!)
    }

    /**
     * Only updates the button icon; FullScreenClickHandler sets this from the listener's answer.
     */
    var fullScreen: Boolean = false
        set(value) {
            field = value
            if (fullScreenControl != null) {
                fullScreenControl?.setImageDrawable(getFullScreenDrawable(value))
            }
        }

    interface ProgressListener {
        fun onProgressPercentChanged(newPercent: Int)
    }

    /**
     * Each method returns whether the switch actually happened, which FullScreenClickHandler uses
     * to set fullScreen.
     */
    interface FullScreenToggleListener {
        fun shouldExitFullScreen(): Boolean
        fun shouldEnterFullScreen(): Boolean
    }

    interface PlaybackStateListener {
        fun onPlaybackToggled(playing: Boolean)
    }

    interface NavigationControlListener {
        fun onSkipForward()

        fun onSkipBack()
    }
}
