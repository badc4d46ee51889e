/*
 * Describes the overlay's bold white title line for Anvil. It is placed right-aligned below the
 * arrow and shown only when the overlay is enabled and focusable.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.os.Build
import android.view.Gravity
import android.view.View
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.ui.Typography

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.alignParentRight
import trikita.anvil.BaseDSL.below
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.id
import trikita.anvil.DSL.text

/**
 * [Anvil.Renderable] da linha de texto do overlay de interesses
 */
internal class OverlayMainTextRenderable(
        private val overlay: CategoryOverlayView)
    : Anvil.Renderable {

    override fun view() {
        id(R.id.overlay_main_text)
        size(WRAP, WRAP)
        text(R.string.isininterests_onboarding_overlay_main_text)
        margin(0, dip(8), dip(16), 0)
        alignParentRight()
        // Depends on the arrow's id; OverlaySecondaryTextRenderable in turn places itself below
        // this text's id.
        below(R.id.overlay_arrow)
        Typography.TextStyles.titleStyle()
        gravity(Gravity.RIGHT)
        // textAlignment exists only from API 17 on. Older devices rely on the right gravity alone.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)  {
            overlay.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        }
        Typography.TextStyles.textColor(R.color.white)
        Typography.TextStyles.font(overlay.context, Typography.TextStyles.FontFamily.UBUNTU_BOLD)
        // A multiplier of 1.1 adds ten percent to the default line height of the title.
        AttrDsl.setLineSpacing(1.1f)
        // Uses the same condition as the arrow, second line and button, so all four show or hide
        // together.
        visibility(overlay.viewModel.isOverlayEnabled && overlay.viewModel.isOverlayFocusable)
    }
}
