/*
 * Wraps the holder name field in a text input layout whose hint and error text come from the
 * screen's string resources and view model.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

class HolderNameLayoutRenderer(val screen: CheckoutScreen): Anvil.Renderable {

    override fun view() {
        DesignDSL.hint(screen.context.getString(R.string.checkout_form_cc_holder_name))
        DesignDSL.errorEnabled(screen.checkoutViewModel.isHolderNameValid())
        // The error message is shown only while the name is invalid. Null clears it.
        DesignDSL.error(if (!screen.checkoutViewModel.isHolderNameValid()) screen.context.getString(R.string.checkout_form_cc_holder_name_invalid) else null)
        DesignDSL.textInputEditText(HolderNameFieldRenderer(this))
    }

}
