/*
 * Runs when a menu item's shrink animation ends. It swaps the item's action view for the loading
 * view and grows that view back to full scale after a delay.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.animation.Animator
import android.view.MenuItem
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

class CategoryMenuAnimationListener(
    private val categoryView: CategoryView,
    private val menuItem: MenuItem)
    : AnimationEndAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // The loading view is installed before the chain below, so the grow animates the new view,
        // not the one that just shrank.
        menuItem.actionView = categoryView.inInterestsLoadingView
        menuItem.actionView
                .animate()
                .scaleX(CategoryView.scaleLarge)
                .scaleY(CategoryView.scaleLarge)
                .setDuration(CategoryView.animationDuration / 2)
                .setStartDelay(CategoryView.startDelay)
                .setListener(null)
                .start()
    }
}
