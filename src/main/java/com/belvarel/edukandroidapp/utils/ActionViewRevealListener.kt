/*
 * Attached to an animation, this listener puts the stored view back as the menu item's action view
 * when that animation ends, then scales it up to full size in X and Y.
 */
package com.belvarel.edukandroidapp.utils

import android.animation.Animator
import android.view.MenuItem
import android.view.View

class ActionViewRevealListener internal constructor(
    private val menuItem: MenuItem,
    private val actionView: View
) : AnimationEndAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        menuItem.actionView = actionView
        // Runs for half the short duration after waiting the long duration. Clearing the listener
        // keeps this callback from running again when the scale-up ends.
        menuItem.actionView
            .animate()
            .scaleX(ActionViewAnimations.fullScale)
            .scaleY(ActionViewAnimations.fullScale)
            .setDuration(ActionViewAnimations.shortDuration / 2)
            .setStartDelay(ActionViewAnimations.longDuration)
            .setListener(null)
            .start()
    }
}
