/*
 * Describes the overlay's second text line for Anvil: regular weight, dark gray and right-aligned
 * under the main text with a 16 dp right margin.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.alignParentRight
import trikita.anvil.BaseDSL.below
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.id
import trikita.anvil.DSL.text

/**
 * [Anvil.Renderable] da segunda linha de texto do overlay de interesses
 */
internal class OverlaySecondaryTextRenderable(
    private val overlay: CategoryOverlayView)
    : Anvil.Renderable {

    override fun view() {
        id(R.id.overlay_secondary_text)
        size(WRAP, WRAP)
        text(R.string.isininterests_onboarding_overlay_secondary_text)
        margin(0, 0, dip(16), 0)
        // Completes the vertical stack of arrow, main text and secondary text. The overlay button
        // in CategoryOverlayView is placed below this id.
        below(R.id.overlay_main_text)
        alignParentRight()
        Typography.TextStyles.bodyStyle()
        Typography.TextStyles.textColor(R.color.darkGray)
        Typography.TextStyles.font(overlay.context, Typography.TextStyles.FontFamily.UBUNTU_REGULAR)
        // Uses the same enabled-and-focusable test as its siblings, so a false value hides the
        // whole column.
        visibility(overlay.viewModel.isOverlayEnabled && overlay.viewModel.isOverlayFocusable)
    }
}
