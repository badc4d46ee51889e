/*
 * After the animation it listens to ends, this marks the overlay hidden in the view model and then
 * finishes the overlay.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.animation.Animator
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

class OverlayHideListener(private val overlay: CategoryOverlayView)
    : AnimationEndAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        overlay.viewModel.markOverlayHidden()
        overlay.viewModel.finishOverlay()
    }
}
