/*
 * Swaps a menu item's action view between a loading view and a heart layout using scale
 * animations. animateActionView picks one of four branches from three inputs: whether the item
 * already has an action view, whether loading is done, and the liked flag. When a view is already
 * set, it shrinks that view to minScale and passes the next step to a listener that runs when the
 * shrink ends. The companion's constants hold the durations and scales that every branch shares.
 */
package com.belvarel.edukandroidapp.utils

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.belvarel.edukandroidapp.R

/**
 * Class that handles animations for Action Views
 */
class ActionViewAnimations {
    companion object ActionViewAnimationsCompanion {
        /**
         * 300 ms; each animation here runs for half of it, 150 ms.
         */
        val shortDuration: Long = 3 * 100 //50 * 6 or 100 * 3
        /**
         * 500 ms, used only as the start delay before the loading view grows.
         */
        val longDuration: Long = 5 * 100
        val minScale = 0.2f
        val fullScale = 1.0f

        fun animateActionView(item: MenuItem, loadingDOne: Boolean,
                              liked: Boolean?,
                              loadingView: View,
                              heartImageView: ImageView,
                              heartLayout: View) {

            // No view is set yet, the liked state is known and loading is still running, so the
            // heart is shown at full size with no animation.
            if (item.actionView == null && liked != null && !loadingDOne) {
                //Handle Heart
                val res = if (liked) R.drawable.ic_action_heart_on else R.drawable.ic_action_heart_off
                heartImageView.setBackgroundResource(res)
                item.actionView = heartLayout
                item.actionView.apply {
                    scaleX = fullScale
                    scaleY = fullScale
                }
            } else if (item.actionView == null) {
                //Shrink to nothing
                item.actionView = loadingView
                // The view starts at 20% scale so the delayed animation below grows it to full
                // size over 150 ms, after a 500 ms wait.
                item.actionView.apply {
                    scaleX = minScale
                    scaleY = minScale
                }
                //Expand to large
                item.actionView
                        .animate()
                        .scaleX(fullScale)
                        .scaleY(fullScale)
                        .setDuration(shortDuration / 2)
                        .setStartDelay(longDuration)
                        .setListener(null)
                        .start()
            } else if (loadingDOne) {
                // Resets the view to full scale first, so the shrink always starts from full size
                // even if an earlier animation stopped part way.
                item.actionView.apply {
                    scaleX = fullScale
                    scaleY = fullScale
                }
                item.actionView
                        .animate()
                        .scaleX(minScale)
                        .scaleY(minScale)
                        .setDuration(shortDuration / 2)
                        .setListener(ActionViewRevealListener(item, loadingView))
                        .start()
            } else {
                // Reached when a view is set and loading is not done; liked may be null here and
                // is passed to the listener unchanged.
                item.actionView.apply {
                    scaleX = fullScale
                    scaleY = fullScale
                }
                item.actionView
                        .animate()
                        .scaleX(minScale)
                        .scaleY(minScale)
                        .setDuration(shortDuration / 2)
                        .setListener(LikeAnimationEndListener(heartImageView, liked, item, heartLayout))
                        .start()
            }
        }
    }
}
