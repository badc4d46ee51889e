/*
 * Stores each phone edit in the view model as a digits-only string.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

internal class PhoneTextWatcher(private val phoneInput: PhoneInput) : BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        // Mask characters are stripped, so "(11) 91234-5678" is stored as "11912345678".
        phoneInput
            .phoneField
            .form
            .checkoutViewModel
            .phone = sequence.toString().replace(Regex("\\D"), "")
    }
}
