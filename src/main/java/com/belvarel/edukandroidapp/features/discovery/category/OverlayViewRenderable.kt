/*
 * Configures the OverlayView for Anvil and stores it on the owning CategoryOverlayView, so show
 * can animate it later.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.utils.DeviceUtils

import trikita.anvil.Anvil
import trikita.anvil.Anvil.currentView
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility

/**
 * [Anvil.Renderable] da view de overlay de interesses
 */
internal class OverlayViewRenderable(
        internal val overlay: CategoryOverlayView)
    : Anvil.Renderable {

    override fun view() {
        overlay.overlayView = currentView()
        size(MATCH, MATCH)
        // The focus point sits 28 dp in from the right screen edge and 26 dp down. For example, a
        // 1080 px wide screen at 3x density puts it at x 996, y 78.
        AttrDsl.setPoint(DeviceUtils.getScreenWidth(overlay.context) - dip(28), dip(26))
        AttrDsl.setSpacing(dip(26))
        AttrDsl.setOverlayColor(R.color.onboardingOverlay)
        // Without an enabled overlay and an existing step, the view is hidden. Otherwise the step
        // is set to black and focus is turned on with the shared hide listener.
        if (overlay.viewModel.isOverlayEnabled && overlay.viewModel.hasOverlayStep()) {
            overlay.viewModel.setOverlayStep(AttrDsl.getColor(R.color.black))
            AttrDsl.setFocus(true, overlay.hideListener)
        } else {
            visibility(false)
        }
        AttrDsl.setOnDismissListener(OverlayDismissListener(this))
    }
}
