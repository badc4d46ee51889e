/*
 * Hosts the offline lesson player. It builds the view binding, wires a CastVideoControls bar onto
 * the video view, gets its OfflineLessonPresenter injected through OfflineLessonModule, and asks
 * the presenter to load the lesson whose id arrives in the intent. As OfflineLessonView it lets
 * the presenter open videos, seek and read playback state, and the presenter's timer runs only
 * between onResume and onPause. Fullscreen follows device orientation: the controls' toggle locks
 * the orientation helper, and the configuration change that results sets immersive or layout
 * fullscreen and the controls' fullScreen flag.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.cast.CastVideoControls
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.databinding.OfflinePlayerRootBinding
import com.belvarel.edukandroidapp.utils.FullscreenUtils
import com.belvarel.edukandroidapp.utils.RealOrientationListener
import javax.inject.Inject

class OfflineLessonActivity : BaseActivity(), OfflineLessonView {
    @Inject
    lateinit var viewModel: OfflineLessonPresenter
    lateinit var binding: OfflinePlayerRootBinding
    /**
     * Created in setupGraph, enabled in each onResume and disabled in onStop.
     */
    var orientationHelper: RealOrientationListener? = null

    override fun getCurrentPosition(): Long = binding.videoView.currentPosition

    override fun getDuration(): Long = binding.videoView.duration

    private var videoControls: CastVideoControls? = null

    /**
     * Toggle handler for the controls' fullscreen button, also reused by onBackPressed. Each
     * branch hands showSurveyResult a LearnEvents fullscreen event tagged with screenName() and
     * locks orientation to landscape or portrait. The fullScreen flag itself is left to
     * applyOrientation.
     */
    private val fullScreenListener = object : CastVideoControls.FullScreenToggleListener {
        override fun shouldEnterFullScreen(): Boolean {
            showSurveyResult(LearnEvents.FullscreenOn(screenName()))
            orientationHelper?.lockOrientation(RealOrientationListener.landscapeRightState)
            return true
        }

        override fun shouldExitFullScreen(): Boolean {
            showSurveyResult(LearnEvents.FullscreenOff(screenName()))
            orientationHelper?.lockOrientation(RealOrientationListener.portraitState)
            return true
        }
    }

    override fun isPlaying(): Boolean = binding.videoView.isPlaying

    override fun screenName(): String = "offline_player"

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs the landscape immersive helper each time focus returns, not just once at start-up.
        if (hasFocus) FullscreenUtils.enterImmersiveModeIfLandscape(this, true)
    }

    override fun onBackPressed() {
        // In fullscreen, Back leaves fullscreen by locking portrait instead of closing the screen;
        // null controls count as not fullscreen.
        if (videoControls?.fullScreen == true) {
            fullScreenListener.shouldExitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun openVideo(path: String, autoPlay: Boolean) {
        if (autoPlay) {
            // The listener is set before setVideoURI so that it is in place when preparation
            // finishes. Clearing it in the else branch stops a listener left from an earlier
            // autoplay call from starting this video.
            binding.videoView.setOnPreparedListener(PreparedListener(this))
        } else {
            binding.videoView.setOnPreparedListener(null)
        }
        binding.videoView.setVideoURI(Uri.parse(path))
    }

    override fun setupGraph(
        savedInstanceState: Bundle?,
        graph: AppComponent,
    ) {
        binding = OfflinePlayerRootBinding.inflate(layoutInflater)

        // The binding must be inflated first, because initVideoControls attaches to
        // binding.videoView.
        initOrientationHelper()
        initVideoControls()

        // Injection must happen before downloadLesson, since viewModel is lateinit and reading it
        // earlier throws.
        graph.createComponentB(OfflineLessonModule(this))
            .inject(this)

        // This is null only when the intent or its extras are missing. If extras exist without the
        // key, Bundle.getInt returns 0 and that id is still requested.
        val lessonId = intent?.extras?.getInt(LESSON_ID_PARAM)
        if (lessonId != null) {
            viewModel.downloadLesson(lessonId)
        }
        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)

        binding.videoView.setOnSeekCompletionListener(SeekCompletionListener(this))
        binding.videoView.setOnCompletionListener(CompletionListener(this))
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
        // Non-null here because setupGraph assigns it; since onStop disables it, each resume
        // enables it again.
        orientationHelper!!.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationHelper?.disable()
    }

    override fun seekTo(position: Long) {
        binding.videoView.seekTo(position)
    }

    override fun updateTitle() {
        // Called after LessonLoadMapper has stored currentLesson, so the lesson's name, not the
        // course's, becomes the title.
        binding.toolbar.title = viewModel.currentLesson?.name
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    private fun applyOrientation(orientation: Int?) {
        // Any other value, including null, leaves fullScreen unchanged, but fitsSystemWindows
        // below is still reapplied from the current flag.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                FullscreenUtils.enterImmersiveMode(this)
                videoControls?.fullScreen = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                FullscreenUtils.enterLayoutFullscreen(this)
                videoControls?.fullScreen = false
            }
        }
        // Shrink the video when the navigation bar is shown
        binding.root.fitsSystemWindows = videoControls?.fullScreen == false

        // Flushes pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun initOrientationHelper() {
        orientationHelper = OfflineOrientationListener(this, this)
    }

    private fun initVideoControls() {
        // The controls are created once per activity and share fullScreenListener with
        // onBackPressed.
        videoControls = CastVideoControls(this)
        videoControls?.showVideoNavigationControls = true
        videoControls?.fullScreenClickListener = fullScreenListener
        videoControls?.setVideoView(binding.videoView)
        binding.videoView.setControls(videoControls)
        videoControls?.setVisibilityListener(ControlsVisibilityListener(this))
    }

    companion object {
        /**
         * Intent extra key for the lesson id that setupGraph reads.
         */
        const val LESSON_ID_PARAM = "OfflinePlayerActivity.offlineLessonIdParam"
    }
}
