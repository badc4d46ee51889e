/*
 * Sets up the phone edit text with zero margin and a phone keyboard, forwarding each edit to a
 * PhoneTextWatcher.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.text.InputType

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PhoneEditRenderer(val renderer: PhoneFieldRenderer) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(0)
        // The phone input class brings up a dial-pad style keyboard.
        DSL.inputType(InputType.TYPE_CLASS_PHONE)
        BaseDSL.onTextChanged(PhoneTextWatcher(this))
    }
}
