/*
 * Copies each text change into the checkout view model's CPF, keeping digits only.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

internal class CpfTextWatcher(private val cpfInput: CpfInput) : BaseDSL.SimpleTextWatcher {
    override fun onTextChanged(sequence: CharSequence) {
        cpfInput
            .cpfField
            .form
            .checkoutViewModel
            .cpf = sequence.toString().replace(Regex("\\D"), "")
    }
}
