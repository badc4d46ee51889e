/*
 * Sets up the name edit text as plain text input with zero margin, forwarding each edit to a
 * NameTextWatcher.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.text.InputType

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class NameEditRenderer(val renderer: NameFieldRenderer) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(0)
        DSL.inputType(InputType.TYPE_CLASS_TEXT)
        BaseDSL.onTextChanged(NameTextWatcher(this))
    }
}
