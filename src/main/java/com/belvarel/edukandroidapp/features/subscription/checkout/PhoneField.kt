/*
 * Renders the telephone text input layout: hint, an error message shown while the view model
 * reports the phone as invalid, and the nested phone edit text.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class PhoneField(val form: CheckoutScreen) : Anvil.Renderable {
    override fun view() {
        DesignDSL.hint(form.context.getString(R.string.checkout_form_telephone))
        DesignDSL.errorEnabled(form.checkoutViewModel.isPhoneValid())
        // With null the layout shows no error, so the message appears only when isPhoneValid
        // returns false.
        DesignDSL.error(
            if (!form.checkoutViewModel.isPhoneValid()) {
                form.context.getString(R.string.checkout_form_telephone_invalid)
            } else {
                null
            }
        )
        DesignDSL.textInputEditText(PhoneInput(this@PhoneField))
    }
}
