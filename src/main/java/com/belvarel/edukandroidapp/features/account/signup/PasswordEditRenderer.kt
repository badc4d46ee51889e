/*
 * Sets up the password edit text with zero margin and masked text input, forwarding each edit to a
 * PasswordTextWatcher.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.text.InputType

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PasswordEditRenderer(val renderer: PasswordFieldRenderer) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(0)
        // The password variation hides the typed characters.
        DSL.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        BaseDSL.onTextChanged(PasswordTextWatcher(this))
    }
}
