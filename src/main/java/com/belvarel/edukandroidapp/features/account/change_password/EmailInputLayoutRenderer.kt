/*
 * Configures the email field's text input layout with a fixed id, a hint and a validation error
 * taken from the view model, then nests the email edit text.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.DSL.id
import trikita.anvil.design.DesignDSL.error
import trikita.anvil.design.DesignDSL.errorEnabled
import trikita.anvil.design.DesignDSL.hint
import trikita.anvil.design.DesignDSL.textInputEditText

class EmailInputLayoutRenderer(
        val parent: FormRenderer
) : Anvil.Renderable {
    override fun view() {
        id(R.id.textinput)
        hint(parent.parent.parent.context.getString(R.string.change_password_email_hint))
        errorEnabled(parent.parent.parent.viewModel.isEmailValid())
        // Validity is queried on each render, so the message appears or clears after the email
        // changes and the screen re-renders.
        error(if (!parent.parent.parent.viewModel.isEmailValid()) {
            parent.parent.parent.context.getString(R.string.change_password_email_error)
        } else {
            null
        })
        textInputEditText(EmailInputRenderer(this))
    }
}
