/*
 * Scrollable wrapper that fills its parent and hosts the success content as a linear layout.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.view.ViewGroup

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ScrollContainer(
    val checkoutSuccessView: CheckoutSuccessView
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // fillViewport stretches shorter content to the full height, so the content's centering
        // and the image's weight have room to work.
        DSL.fillViewport(true)

        DSL.linearLayout(CheckoutSuccessContent(this))
    }
}
