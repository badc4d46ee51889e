/*
 * Parses the expiry field's text into the card's month and year as integers on each change. A part
 * the user has not typed yet is stored as null.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

internal class ExpiryDateWatcher(private val fieldRenderer: ExpiryDateFieldRenderer): BaseDSL.SimpleTextWatcher {

    override fun onTextChanged(charSequence: CharSequence) {
        val edit = charSequence.toString()
        // Both groups may match empty, so find matches any input. "12/25" gives "12" and "25", "1"
        // gives "1" and "".
        val expiryValues = Regex("(\\d{0,2})[/]*(\\d{0,2})").find(edit)?.groups

        fieldRenderer.field.section.form.checkoutViewModel.card.apply {
            // An empty group becomes null instead of reaching toInt, so "1" sets month 1 and year
            // null.
            expiryMonth = expiryValues?.get(1)?.value?.takeIf { it.isNotEmpty() }?.toInt()
            expiryYear = expiryValues?.get(2)?.value?.takeIf { it.isNotEmpty() }?.toInt()
        }
    }

}
