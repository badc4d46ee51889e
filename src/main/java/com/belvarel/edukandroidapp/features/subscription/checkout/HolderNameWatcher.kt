/*
 * Copies each edit of the holder name field into the view model's card, in upper case.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

class HolderNameWatcher(private val fieldRenderer: HolderNameFieldRenderer): BaseDSL.SimpleTextWatcher {

    override fun onTextChanged(charSequence: CharSequence) {
        val card = fieldRenderer.layoutRenderer.screen.checkoutViewModel.card
        // Stored upper-cased no matter what was typed: "ab cd" becomes "AB CD".
        card.holderName = charSequence.toString().uppercase()
    }

}
