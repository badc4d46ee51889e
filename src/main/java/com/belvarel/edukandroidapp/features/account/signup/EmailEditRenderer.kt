/*
 * Sets up the edit text inside the email field, binding its text to viewModel.email and pairing it
 * with a watcher that writes edits back.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.text.InputType

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class EmailEditRenderer(val renderer: EmailFieldRenderer) : Anvil.Renderable {
    override fun view() {
        BaseDSL.margin(0)
        BaseDSL.text(renderer.screen.outer.outer.viewModel.email)
        // The email-address variation is combined with the text class to pick the keyboard layout.
        DSL.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // A new watcher is built on every render, holding this renderer so it can reach the view
        // model.
        BaseDSL.onTextChanged(EmailTextWatcher(this))
    }
}
