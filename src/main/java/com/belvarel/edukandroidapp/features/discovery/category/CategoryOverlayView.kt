/*
 * Builds the interests overlay as an Anvil view: the OverlayView, an arrow, two text lines and a
 * button, stacked in a right-aligned column. The arrow, texts and button appear only while the
 * view model reports the overlay both enabled and focusable. Pressing the button calls show, which
 * animates the overlay open and leaves the rest of the work to OverlayShowListener.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.content.Context
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.widgets.OverlayView
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.ui.components.Helper

import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.alignParentRight
import trikita.anvil.BaseDSL.below
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.v
import trikita.anvil.BaseDSL.visibility
import trikita.anvil.DSL.allCaps
import trikita.anvil.DSL.id
import trikita.anvil.DSL.imageView
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.text
import trikita.anvil.DSL.textView
import trikita.anvil.RenderableView

/**
 * [RenderableView] da view do overlay de interesses
 */
class CategoryOverlayView(context: Context, val viewModel: CategoryOverlayViewModel): RenderableView(context) {
    /**
     * Set by OverlayViewRenderable during rendering, so it stays null until the first render has
     * run.
     */
    internal var overlayView: OverlayView? = null
    /**
     * One shared end-of-animation listener, handed to the focus setup in OverlayViewRenderable.
     */
    internal val hideListener = OverlayHideListener(this)

    override fun view() {
        v(OverlayView::class.java, OverlayViewRenderable(this))
        imageView(OverlayArrowRenderable(this))
        textView(OverlayMainTextRenderable(this))
        textView(OverlaySecondaryTextRenderable(this))
        Helper.addLayout(context) {
            id(R.id.overlay_button)
            size(WRAP, WRAP)
            text(R.string.isininterests_onboarding_overlay_button)
            allCaps(true)
            margin(0, dip(16), dip(16), 0)
            padding(dip(29), dip(14))
            // Placed below the secondary text, so the button comes last in the column.
            below(R.id.overlay_secondary_text)
            alignParentRight()
            Typography.TextStyles.bodyStyle()
            visibility(viewModel.isOverlayEnabled && viewModel.isOverlayFocusable)
            onClick(OverlayButtonClickListener(this@CategoryOverlayView))
        }
    }

    fun show() {
        // While overlayView is still null, no animation runs and the view model's overlay is
        // started directly.
        overlayView?.animateOpenFocusFromPosition(500, OverlayShowListener(this)) ?: viewModel.startOverlay()
    }
}
