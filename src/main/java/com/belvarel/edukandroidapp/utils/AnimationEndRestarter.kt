/*
 * Callback that restarts an animated vector drawable each time its animation ends, which makes it
 * loop.
 */
package com.belvarel.edukandroidapp.utils

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.annotation.RequiresApi
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class AnimationEndRestarter internal constructor() : Animatable2Compat.AnimationCallback() {

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    override fun onAnimationEnd(drawable: Drawable?) {
        // Only a platform AnimatedVectorDrawable is restarted. Any other drawable, or null, is
        // skipped by the safe cast.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            (drawable as? AnimatedVectorDrawable)?.start()

        }
    }
}
