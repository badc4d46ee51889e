/*
 * Describes the overlay's arrow image for Anvil. It is right-aligned, with a 64 dp top margin and
 * a 46 dp right margin, and shown only when the overlay is enabled and focusable.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.alignParentRight
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.backgroundDrawable
import trikita.anvil.DSL.id

/**
 * [Anvil.Renderable] da seta do overlay de interesses
 */
internal class OverlayArrowRenderable(private val overlay: CategoryOverlayView)
    : Anvil.Renderable {

    override fun view() {
        // OverlayMainTextRenderable places itself below this id, so renaming it breaks the text
        // stack.
        id(R.id.overlay_arrow)
        size(WRAP, WRAP)
        backgroundDrawable(AttrDsl.getDrawable(R.drawable.ic_seta_onboard_like))
        margin(0, dip(64), dip(46), 0)
        alignParentRight()
        visibility(overlay.viewModel.isOverlayEnabled && overlay.viewModel.isOverlayFocusable)
    }
}
