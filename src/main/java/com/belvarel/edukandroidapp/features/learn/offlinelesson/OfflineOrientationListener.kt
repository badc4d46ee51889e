package com.belvarel.edukandroidapp.features.learn.offlinelesson

import android.app.Activity
import android.content.pm.ActivityInfo
import com.belvarel.edukandroidapp.utils.RealOrientationListener

/**
 * Manages the screen orientation when entering fullscreen / portrait mode.
 *
 * We can be only in a portrait (1 style) and landscape (2 versions)
 */
class OfflineOrientationListener(activity: OfflineLessonActivity, context: Activity) : RealOrientationListener(context) {

    override fun onPortrait() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onLandscapeLeft() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    }

    override fun onLandscapeRight() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
