/*
 * Configures the expiry date edit text with a two-part numeric mask and a next action. Each text
 * change goes to a watcher that parses month and year.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.view.inputmethod.EditorInfo
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class ExpiryDateFieldRenderer(val field: ExpiryDateField): Anvil.Renderable {

    override fun view() {
        // Two digits, a slash, then two digits, as in "12/25".
        AttrDsl.setMaskedText("[00]/[00]")
        DSL.rawInputType(0x00000002)
        // Focus moves forward to the CVV field.
        DSL.nextFocusForwardId(R.id.checkout_cvv)
        DSL.imeOptions(EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
        BaseDSL.onTextChanged(ExpiryDateWatcher(this))
    }

}
