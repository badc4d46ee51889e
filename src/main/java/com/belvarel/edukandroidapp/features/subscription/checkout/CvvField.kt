/*
 * Renders the CVV text input layout with its hint and validation error, then nests the edit text.
 * The view model is read through creditCardSection.form on every render, so the error follows the
 * current CVV state.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.ViewGroup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

internal class CvvField(
    val creditCardSection: CreditCardSection
) : Anvil.Renderable {
    override fun view() {
        DSL.id(R.id.checkout_cvv)
        // zero width so the weight shares the row with the expiry date field
        BaseDSL.size(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        BaseDSL.weight(1.0f)

        DesignDSL.hint(creditCardSection.form.context.getString(R.string.checkout_form_cc_cvv))
        DesignDSL.errorEnabled(creditCardSection.form.checkoutViewModel.isCvvValid())
        // Passing null clears the message, so the invalid CVV text shows only while isCvvValid
        // returns false.
        DesignDSL.error(
                if (!creditCardSection.form.checkoutViewModel.isCvvValid()) {
                    creditCardSection.form.context.getString(R.string.checkout_form_cc_cvv_invalid)
                } else {
                    null
                }
        )

        // The edit text gets this field so its watcher can reach the view model through the same
        // chain.
        DesignDSL.textInputEditText(CvvInput(this@CvvField))
    }
}
