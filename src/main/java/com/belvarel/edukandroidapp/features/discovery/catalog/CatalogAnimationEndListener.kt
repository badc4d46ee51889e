/*
 * When an animation ends, marks the overlay hidden on the activity's bound category, then reports
 * the overlay as shown, throwing if overlayBinding is null.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.animation.Animator
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter

internal class CatalogAnimationEndListener(private val activity: CatalogActivity) : AnimationEndAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.overlayBinding!!.category?.markOverlayHidden()
        activity.overlayBinding!!.category?.onOverlayShown()
    }
}
