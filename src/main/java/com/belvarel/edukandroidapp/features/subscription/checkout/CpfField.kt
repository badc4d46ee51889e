/*
 * Sets up the CPF input layout from the checkout form's context and view model, then nests the
 * edit text, which reaches the form back through this field.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class CpfField(val form: CheckoutScreen) : Anvil.Renderable {
    override fun view() {

        DesignDSL.hint(form.context.getString(R.string.checkout_form_cpf))
        DesignDSL.errorEnabled(form.checkoutViewModel.isCpfValid())
        // A null error clears the message, so the text shows only while the view model reports the
        // CPF invalid.
        DesignDSL.error(
            if (!form.checkoutViewModel.isCpfValid()) {
                form.context.getString(R.string.checkout_form_cpf_invalid)
            } else {
                null
            }
        )

        DesignDSL.textInputEditText(CpfInput(this@CpfField))
    }

}
