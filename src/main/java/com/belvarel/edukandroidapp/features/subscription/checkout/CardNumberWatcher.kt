package com.belvarel.edukandroidapp.features.subscription.checkout

import trikita.anvil.BaseDSL

class CardNumberWatcher(private val fieldRenderer: CardNumberFieldRenderer): BaseDSL.SimpleTextWatcher {

    override fun onTextChanged(charSequence: CharSequence) {
        val card = fieldRenderer.layoutRenderer.rowRenderer.screen.checkoutViewModel.card
        // Non-digits are removed before storing, so the masked text "4242 4242" becomes
        // "42424242".
        card.number = charSequence.toString().replace("\\D".toRegex(), "")
    }

}
