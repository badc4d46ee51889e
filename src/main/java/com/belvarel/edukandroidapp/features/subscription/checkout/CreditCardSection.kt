/*
 * Renders the credit card row as two text input layouts, expiry date then CVV, and passes this
 * section to each so their children can reach the form.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class CreditCardSection(val form: CheckoutScreen) : Anvil.Renderable {
    override fun view() {
        DesignDSL.textInputLayout(ExpiryDateField(this))
        DesignDSL.textInputLayout(CvvField(this))
    }
}
