/*
 * Configures the phone edit text with two input masks, a numeric keyboard, a Done action and a
 * watcher that stores the entered number in the view model.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.belvarel.edukandroidapp.attrs.AttrDsl

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PhoneInput(
    val phoneField: PhoneField
) : Anvil.Renderable {
    override fun view() {
        // The two patterns differ only by the extra leading 9 in the second group, giving one
        // longer and one shorter number layout.
        AttrDsl.setMask(
            listOf(
                "([00]) 9[0000]-[0000]",
                "([00]) [0000]-[0000]"
            )
        )
        DSL.rawInputType(InputType.TYPE_CLASS_NUMBER)
        // Done rather than Next, so the keyboard offers to finish here instead of moving focus on.
        DSL.imeOptions(
            EditorInfo.IME_ACTION_DONE or
                    EditorInfo.IME_FLAG_NO_EXTRACT_UI
        )
        BaseDSL.onTextChanged(PhoneTextWatcher(this@PhoneInput))
    }
}
