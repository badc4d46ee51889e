package com.belvarel.edukandroidapp.utils

import android.app.Activity
import android.content.res.Configuration
import android.view.View

class FullscreenUtils {
    companion object FullscreenHelper {

        /**
         * Sets the fullscreen flags.
         * Must be called after [setContentView]
         */
        fun enterImmersiveMode(activity: Activity) {
            val decorView = activity.window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView?.systemUiVisibility = uiOptions
        }

        /**
         * Sets the fullscreen flags.
         * Must be called after [setContentView]
         */
        fun enterLayoutFullscreen(activity: Activity) {
            val decorView = activity.window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView?.systemUiVisibility = uiOptions
        }

        /**
         * Sets the fullscreen flags if the device is in landscape mode.
         * Must be called after [setContentView]
         */
        fun enterImmersiveModeIfLandscape(activity: Activity, isLandscape: Boolean) {
            if (isLandscape) {
                val orientation = activity.resources.configuration.orientation
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) enterImmersiveMode(activity)
            }
        }
    }
}
