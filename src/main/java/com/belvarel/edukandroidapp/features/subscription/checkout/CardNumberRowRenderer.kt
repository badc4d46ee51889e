/*
 * Renders the card number row as a text input layout followed by the brand icon, giving both
 * children this row's screen.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.Anvil
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

class CardNumberRowRenderer(val screen: CheckoutScreen): Anvil.Renderable {

    override fun view() {
        DesignDSL.textInputLayout(CardNumberLayoutRenderer(this))
        DSL.imageView(CardBrandIconRenderer(this))
    }

}
