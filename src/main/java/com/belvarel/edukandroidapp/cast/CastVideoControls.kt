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
import c.b.a.a.c.a.d_2
import com.devbrackets.android.exomedia.ui.widget.l_2
import com.devbrackets.android.exomedia.ui.widget.m_2
import com.belvarel.edukandroidapp.R
import com.google.android.exoplayer2.C

open class CastVideoControls(context: Context) : l_2(context) {

    companion object {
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
    var customPlayOrPauseClickListener: OnClickListener? = null

    var videoProgressListener: ProgressListener? = null

    var lastProgressPercent: Int = 0

    var updatePlaybackStateListener: PlaybackStateListener? = null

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
        get() = j

    internal val attachedVideoView: m_2?
        get() = p

    override fun getLayoutResource(): Int {
        return R.layout.video_controls
    }

    override fun j() {
        super.j()

        // Full Screen Button
        fullScreenControl = findViewById(R.id.fullscreen_control)
        fullScreenControl?.setOnClickListener(FullScreenClickHandler(this))
        replay10Button = findViewById(R.id.exomedia_controls_replay_10_btn)
        replay10Button?.setOnClickListener(ReplayClickHandler(this))
        forward10Button = findViewById(R.id.exomedia_controls_forward_10_btn)
        forward10Button?.setOnClickListener(ForwardClickHandler(this))
    }

    fun hideControlViews() {
        A.visibility = View.INVISIBLE
        b.visibility = View.INVISIBLE
        a.visibility = View.INVISIBLE
        fullScreenControl?.visibility = View.INVISIBLE

        if (showVideoNavigationControls) {
            replay10Button?.visibility = View.INVISIBLE
            forward10Button?.visibility = View.INVISIBLE
        }
    }

    fun disableSeekBar() {
        A.isEnabled = false
    }

    fun showControlViews() {
        A.visibility = View.VISIBLE
        b.visibility = View.VISIBLE
        a.visibility = View.VISIBLE
        fullScreenControl?.visibility = View.VISIBLE

        if (showVideoNavigationControls) {
            replay10Button?.visibility = View.VISIBLE
            forward10Button?.visibility = View.VISIBLE
        }
    }

    fun enableSeekBar() {
        A.isEnabled = true
    }

    fun syncDuration() {
        if (p != null
                && p!!.duration != C.TIME_UNSET
                && A.max != p!!.duration.toInt()
        ) {
            setDuration(p!!.duration)
        }
    }

    fun hideControls() {
        d(false)
    }

    override fun d(visible: Boolean) {
        if (x == visible) return

        if (!z || !d()) {
            k.startAnimation(d_2(k, visible, 300))
        }

        if (!w) {
            val fadeAnimation = AlphaAnimation(
                    if (x) 1.0f else 0.0f,
                    if (x) 0.0f else 1.0f
            )
            fadeAnimation.duration = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) 0L else 300L
            fadeAnimation.setAnimationListener(ControlsAnimationListener(this))

            j.startAnimation(fadeAnimation)
        }

        x = visible
        h()
    }

    override fun f() {
        if (customPlayOrPauseClickListener != null)
            customPlayOrPauseClickListener?.onClick(f)
        else
            super.f()
    }

    override fun setVideoView(view: m_2?) {
        super.setVideoView(view)

        if (!o.a() && p != null)
            b(p!!.isPlaying)
    }

    fun isControlsShown(): Boolean {
        return x
    }

    override fun a(position: Long, duration: Long, bufferPercent: Int) {
        syncDuration()
        val percent = (100.0 * (position.toDouble() / duration.toDouble())).toInt()
        if (percent != lastProgressPercent) {
            lastProgressPercent = percent
            videoProgressListener?.onProgressPercentChanged(percent)
        }
        super.a(position, duration, bufferPercent)
    }

    override fun setPosition(position: Long) {
        syncDuration()
        super.setPosition(position)
    }

    override fun b(playing: Boolean) {
        e(playing)

        o.b()
        if (playing)
            a(controlsHideDelayMs)
        else
            show()

        updatePlaybackStateListener?.onPlaybackToggled(playing)
    }

    private fun getFullScreenDrawable(fullScreen: Boolean): Drawable {
        if (fullScreen)
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_exit_white_24dp)!!)
        else
            return DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_white_24dp)!!)
    }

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
