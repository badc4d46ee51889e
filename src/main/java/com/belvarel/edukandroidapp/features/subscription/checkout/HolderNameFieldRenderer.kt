/*
 * Configures the holder name edit text for word-capitalised text and sends each change to a
 * watcher that stores it on the card.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class HolderNameFieldRenderer(val layoutRenderer: HolderNameLayoutRenderer): Anvil.Renderable {

    override fun view() {
        // Capitalises the first letter of each word on soft keyboards that honour the flag.
        DSL.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        // Unlike the number and expiry fields, no IME_ACTION_NEXT is set here.
        DSL.imeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        // Focus moves forward to the expiry date field.
        DSL.nextFocusForwardId(R.id.checkout_expiry_date)
        BaseDSL.onTextChanged(HolderNameWatcher(this))
    }

}
