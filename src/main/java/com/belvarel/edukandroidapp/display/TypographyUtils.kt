package com.belvarel.edukandroidapp.display

import android.content.Context
import android.content.res.Configuration

object TypographyUtils {
    /** The screen size class, one of Configuration.SCREENLAYOUT_SIZE_*. */
    fun screenSize(context: Context): Int =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
}
