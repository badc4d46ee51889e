/*
 * Configures the password field's text input layout with a 10dp top margin and a hint. It sets an
 * error message whenever the view model reports the password invalid, then nests the edit text.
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

class PasswordInputLayoutRenderer(
        val parent: FormRenderer
) : Anvil.Renderable {
    override fun view() {
        margin(0, dip(10), 0, 0)
        hint(parent.parent.parent.context.getString(R.string.change_password_password_hint))
        errorEnabled(parent.parent.parent.viewModel.isPasswordValid())
        // A null error clears any earlier message on a later render.
        error(if (!parent.parent.parent.viewModel.isPasswordValid()) {
            parent.parent.parent.context.getString(R.string.change_password_password_error)
        } else {
            null
        })
        textInputEditText(PasswordInputRenderer(this))
    }
}
