/*
 * At animation end, starts the bound category's overlay, runs its overlayStep through darkenColor
 * and passes the result to setOverlayStep, hides the overlay view, then signals the overlay shown;
 * a null binding or overlayStep throws.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.animation.Animator
import android.view.View
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter
import com.belvarel.edukandroidapp.utils.darkenColor

internal class CatalogOverlayAnimationListener(private val activity: CatalogActivity) : AnimationEndAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.overlayBinding!!.category?.startOverlay()
        activity.overlayBinding!!.category?.setOverlayStep(activity.overlayBinding!!.category?.overlayStep!!.darkenColor())
        activity.overlayBinding!!.overlay.visibility = View.GONE
        activity.overlayBinding!!.category?.onOverlayShown()
    }
}
