/*
 * Binds the email edit text to the view model. It shows the stored email on each render and
 * reports user edits back.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.onTextChanged
import trikita.anvil.BaseDSL.text
import trikita.anvil.DSL.inputType

class EmailInputRenderer(
        val parent: EmailInputLayoutRenderer
) : Anvil.Renderable {
    override fun view() {
        // The model value is written back on each render, which keeps the field in step with what
        // updateEmail stored. Anvil calls a setter only when an attribute's value has changed.
        text(parent.parent.parent.parent.viewModel.email())
        inputType(TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        onTextChanged(EmailTextWatcher(this))
    }
}
