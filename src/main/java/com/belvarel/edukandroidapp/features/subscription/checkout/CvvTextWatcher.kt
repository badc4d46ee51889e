/*
 * Copies each CVV edit into the view model's card, keeping digits only.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

internal class CvvTextWatcher(private val cvvInput: CvvInput) : BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        // Every non-digit is dropped before storing, so an input of "12a3" is stored as "123".
        cvvInput
            .cvvField
            .creditCardSection
            .form
            .checkoutViewModel
            .card
            .cvv = sequence.toString().replace(Regex("\\D"), "")
    }
}
