/*
 * Wraps the checkout form in a linear layout inside the screen's scroll view.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.Anvil
import trikita.anvil.DSL

class CheckoutContent(val view: CheckoutScreen) : Anvil.Renderable {

    override fun view() {
        DSL.linearLayout(CheckoutForm(this))
    }
}
