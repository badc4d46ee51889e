/*
 * Configures the text input layout of the password-confirmation field. It sets the hint and the
 * top margin, picks an error message from the view model's confirmation check, and then nests the
 * edit text renderer.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.design.DesignDSL.error
import trikita.anvil.design.DesignDSL.errorEnabled
import trikita.anvil.design.DesignDSL.hint
import trikita.anvil.design.DesignDSL.textInputEditText

class ConfirmationInputLayoutRenderer(
        val parent: FormRenderer
) : Anvil.Renderable {
    override fun view() {
        margin(0, dip(4), 0, 0)
        // Three parent hops reach the screen view, whose context resolves the strings.
        hint(parent.parent.parent.context.getString(R.string.change_password_password_confirmation_hint))
        errorEnabled(false)
        // Null clears the message; when the confirmation fails validation, the localized error
        // string is set instead.
        error(if (!parent.parent.parent.viewModel.isConfirmationValid()) {
            parent.parent.parent.context.getString(R.string.change_password_password_confirmation_error)
        } else {
            null
        })
        textInputEditText(ConfirmationInputRenderer(this))
    }
}
