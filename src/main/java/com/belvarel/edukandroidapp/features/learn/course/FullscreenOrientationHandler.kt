/*
 * Reacts to the device's physical orientation by locking the course activity to the matching
 * orientation and toggling fitsSystemWindows on its content layout. Only portrait keeps the
 * system-window insets, while both landscape directions draw under them.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.app.Activity
import android.content.pm.ActivityInfo
import com.belvarel.edukandroidapp.utils.RealOrientationListener

class FullscreenOrientationHandler(
    private val courseActivity: CourseActivity,
    activity: Activity
) : RealOrientationListener(activity) {
    override fun onPortrait() {
        // Portrait is the only case that passes true, so the content stays clear of the status and
        // navigation bars.
        courseActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        courseActivity.applyFitsSystemWindows(courseActivity.binding.contentLayout, true)
    }

    override fun onLandscapeLeft() {
        // Landscape-left maps to reverse landscape, and landscape-right maps to normal landscape.
        courseActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        courseActivity.applyFitsSystemWindows(courseActivity.binding.contentLayout, false)
    }

    override fun onLandscapeRight() {
        courseActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        courseActivity.applyFitsSystemWindows(courseActivity.binding.contentLayout, false)
    }

}
