/*
 * Once the overlay's open animation ends, this starts the overlay in the view model and darkens
 * the current overlay step if one is set. It then finishes the overlay, in that order.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.animation.Animator
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter
import com.belvarel.edukandroidapp.utils.darkenColor

class OverlayShowListener(private val overlay: CategoryOverlayView)
    : AnimationEndAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        overlay.viewModel.startOverlay()
        overlay.viewModel.overlayStep?.let {
            overlay.viewModel.setOverlayStep(it.darkenColor())
        }
        overlay.viewModel.finishOverlay()
    }
}
