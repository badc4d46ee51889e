/*
 * Makes the password edit text masked and forwards its edits to the view model. Unlike the email
 * field, it never writes text back.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.onTextChanged
import trikita.anvil.DSL.inputType

class PasswordInputRenderer(
        val parent: PasswordInputLayoutRenderer
) : Anvil.Renderable {
    override fun view() {
        // Combining the class flag and the variation flag gives a masked text field.
        inputType(TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD)
        onTextChanged(PasswordTextWatcher(this))
    }
}
