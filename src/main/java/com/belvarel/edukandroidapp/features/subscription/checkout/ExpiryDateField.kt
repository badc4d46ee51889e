/*
 * Renders the expiry date text input layout with its hint and validation error, then nests the
 * edit text renderer. It shares the row with the CVV field, and validity is read from the view
 * model through section.form on each render.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.ViewGroup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

internal class ExpiryDateField(
    val section: CreditCardSection
) : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.checkout_expiry_date)
        // zero width so the weight shares the row with the CVV field
        BaseDSL.size(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        BaseDSL.weight(1.0f)

        DesignDSL.hint(section.form.context.getString(R.string.checkout_form_cc_expiry_date))
        DesignDSL.errorEnabled(section.form.checkoutViewModel.isExpiryValid())
        // Null clears the message, so the invalid expiry text appears only while isExpiryValid
        // returns false.
        DesignDSL.error(
            if (!section.form.checkoutViewModel.isExpiryValid()) {
                section.form.context.getString(R.string.checkout_form_cc_expiry_date_invalid)
            } else {
                null
            }
        )

        // The renderer receives this field, giving it the same route back to the form and view
        // model.
        DesignDSL.textInputEditText(ExpiryDateFieldRenderer(this@ExpiryDateField))
    }
}
