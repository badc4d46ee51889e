/*
 * Renders the confirmation-email input layout on each Anvil pass, taking its hint and error
 * strings from screen.outer.outer.context and its error state from the view model's
 * isEmailConfirmed check.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class ConfirmEmailFieldRenderer(val screen: FormRenderer) : Anvil.Renderable {
    override fun view() {
        DesignDSL.hint(screen.outer.outer.context.getString(R.string.signup_confirmation_email_hint))
        DesignDSL.errorEnabled(screen.outer.outer.viewModel.isEmailConfirmed())
        // The error text is null when the check passes, so no message is shown.
        DesignDSL.error(if (!screen.outer.outer.viewModel.isEmailConfirmed())
            screen.outer.outer.context.getString(R.string.signup_invalid_confirmation_email) else null)
        DesignDSL.textInputEditText(ConfirmEmailEditRenderer(this))
    }
}
