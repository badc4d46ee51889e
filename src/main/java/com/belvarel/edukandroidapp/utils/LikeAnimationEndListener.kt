/*
 * When an animation ends, this listener sets the heart icon for the liked state as the image's
 * background. It then puts the action view back on the menu item and scales it to full size.
 */
package com.belvarel.edukandroidapp.utils

import android.animation.Animator
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.belvarel.edukandroidapp.R

class LikeAnimationEndListener internal constructor(
    private val imageView: ImageView,
    private val visible: Boolean?,
    private val menuItem: MenuItem,
    private val actionView: View
) : AnimationEndAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        imageView.setBackgroundResource(
            when (visible) {
                true -> R.drawable.ic_action_heart_on
                false -> R.drawable.ic_action_heart_off
                else -> 0
            }
        )

        menuItem.actionView = actionView
        // Unlike the reveal listener, there is no start delay here. Clearing the listener stops
        // this callback from running again when the scale ends.
        menuItem.actionView
            .animate()
            .scaleX(ActionViewAnimations.fullScale)
            .scaleY(ActionViewAnimations.fullScale)
            .setDuration(ActionViewAnimations.shortDuration / 2)
            .setListener(null)
            .start()
    }
}
