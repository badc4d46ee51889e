/*
 * Keeps the controls container visible while a fade runs, then sets it to VISIBLE or GONE
 * according to whether the controls are shown once the fade ends.
 */
package com.belvarel.edukandroidapp.cast

import android.view.View
import android.view.animation.Animation

class ControlsAnimationListener(private val controls: CastVideoControls): Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        controls.controlsContainerView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        controls.controlsContainerView.visibility = if (controls.isControlsShown()) View.VISIBLE else View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // Purposefully left blank
    }
}
