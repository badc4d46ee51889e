/*
 * Builds the password TextInputLayout with a hint from resources and nests the EditText that
 * PasswordFieldRenderer configures.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

class PasswordLayoutRenderer(val owner: LoginFormRenderer) : Anvil.Renderable {
    override fun view() {
        DesignDSL.hint(owner.owner.context.getString(R.string.login_password_hint))
        DesignDSL.textInputEditText(PasswordFieldRenderer(this))
    }
}
