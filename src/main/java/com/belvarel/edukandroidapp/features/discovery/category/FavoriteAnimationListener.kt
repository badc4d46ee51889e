/*
 * When an animation on the interests heart ends, sets the heart icon to on or off from favorite,
 * puts the heart layout back as the menu item's action view, and scales it up again.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.animation.Animator
import android.view.MenuItem
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

class FavoriteAnimationListener(private val fragment: CategoryView, private val favorite: Boolean, private val interestItem: MenuItem) : AnimationEndAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // The non-null assertion throws if the fragment's heart image view does not exist yet.
        fragment.inInterestsHeartImageView!!.setBackgroundResource(
                if(favorite) R.drawable.ic_action_heart_on else R.drawable.ic_action_heart_off
        )
        interestItem.actionView = fragment.inInterestsHeartLayout
        // setListener(null) keeps this callback from firing again when the follow-up animation
        // ends. That animation runs for half of animationDuration and scales to scaleLarge.
        interestItem.actionView.animate().setDuration(CategoryView.animationDuration / 2).setListener(null)
                .scaleX(CategoryView.scaleLarge).scaleY(CategoryView.scaleLarge).start()
    }
}
