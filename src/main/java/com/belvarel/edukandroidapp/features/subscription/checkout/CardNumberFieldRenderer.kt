/*
 * Sets up the card number edit text, whose input mask follows the current card's brand, and
 * attaches a watcher that copies each edit into the view model's card.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.inputmethod.EditorInfo
import com.belvarel.edukandroidapp.attrs.AttrDsl
import com.belvarel.edukandroidapp.data.models.Creditcard
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class CardNumberFieldRenderer(val layoutRenderer: CardNumberLayoutRenderer): Anvil.Renderable {

    override fun view() {
        // AMEX numbers use 4-6-5 digit groups (15 digits). Every other brand uses four groups of 4
        // (16 digits).
        if (layoutRenderer.rowRenderer.screen.checkoutViewModel.card.brand == Creditcard.Brand.AMEX)
            AttrDsl.setMaskedText("[0000] [000000] [00000]")
        else
            AttrDsl.setMaskedText("[0000] [0000] [0000] [0000]")
        DSL.rawInputType(0x00000002)
        DSL.imeOptions(EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        // Each render passes a fresh watcher that holds this renderer, so the watcher can reach
        // the screen's view model.
        BaseDSL.onTextChanged(CardNumberWatcher(this))
    }

}
