package com.belvarel.edukandroidapp.utils

import android.content.Context
import android.content.res.Configuration

object DisplayUtils {

    /** The course screen fits the system windows in portrait; in landscape the video goes fullscreen. */
    @JvmStatic
    fun shouldFitSystemWindows(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
}
