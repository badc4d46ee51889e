/*
 * Ties the toolbar to the video player's controls. The toolbar is removed from the layout with
 * GONE when the controls hide and becomes visible again when they appear.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.view.View
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener

class ToolbarVisibilityListener(private val activity: CourseActivity) : VideoControlsVisibilityListener {
    override fun onControlsHidden() {
        activity.binding.toolbar.visibility = View.GONE
    }

    override fun onControlsShown() {
        activity.binding.toolbar.visibility = View.VISIBLE
    }
}
