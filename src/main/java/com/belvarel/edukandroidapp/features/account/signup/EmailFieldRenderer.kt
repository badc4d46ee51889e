/*
 * Renders the email input layout, reading the hint and error strings from
 * screen.outer.outer.context and the error state from viewModel.isEmailValid on every render pass.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class EmailFieldRenderer(val screen: FormRenderer) : Anvil.Renderable {
    override fun view() {
        DesignDSL.hint(screen.outer.outer.context.getString(R.string.signup_email_hint))
        DesignDSL.errorEnabled(screen.outer.outer.viewModel.isEmailValid())
        // When the email is valid the error is set to null, so no message is shown.
        DesignDSL.error(if (!screen.outer.outer.viewModel.isEmailValid())
            screen.outer.outer.context.getString(R.string.signup_invalid_email) else null)
        DesignDSL.textInputEditText(EmailEditRenderer(this))
    }
}
