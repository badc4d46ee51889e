/*
 * Draws the card-brand image pinned to the top right of the card number row, 45dp wide with 5dp
 * side margins.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.ViewGroup
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class CardBrandIconRenderer(private val rowRenderer: CardNumberRowRenderer): Anvil.Renderable {

    override fun view() {
        BaseDSL.size(BaseDSL.dip(45), ViewGroup.LayoutParams.WRAP_CONTENT)
        BaseDSL.margin(BaseDSL.dip(5), 0)
        BaseDSL.alignParentTop()
        BaseDSL.alignParentRight()
        // A null icon from the screen falls back to resource id 0.
        DSL.imageResource(CheckoutScreen.run { rowRenderer.screen.cardIcon } ?: 0)
    }

}
