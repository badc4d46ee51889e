/*
 * Keeps the activity's toolbar in step with the player controls: the toolbar is shown whenever the
 * controls appear and set to GONE when they hide, which frees its layout space for the video.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import android.view.View
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener

class ControlsVisibilityListener(private val activity: OfflineLessonActivity) : VideoControlsVisibilityListener {
    override fun onControlsShown() {
        activity.binding.toolbar.visibility = View.VISIBLE
    }

    override fun onControlsHidden() {
        activity.binding.toolbar.visibility = View.GONE
    }
}
