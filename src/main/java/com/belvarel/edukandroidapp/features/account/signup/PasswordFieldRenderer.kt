/*
 * Renders the password input layout, taking the hint and error text from string resources and the
 * validity from the view model, three outer hops up.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL.*

internal class PasswordFieldRenderer(internal val outer: FormRenderer): Anvil.Renderable {
    override fun view() {
        hint(outer.outer.outer.context.getString(R.string.signup_password_hint))
        errorEnabled(outer.outer.outer.viewModel.isPasswordValid())
        // An empty password counts as valid, so no message shows until something is typed. A
        // non-empty password that fails isSixOrMoreChars shows the invalid-password text.
        error(if (outer.outer.outer.viewModel.isPasswordValid().not()) outer.outer.outer.context.getString(
            R.string.signup_invalid_password
        )
        else null)

        textInputEditText(PasswordEditRenderer(this))
    }
}
