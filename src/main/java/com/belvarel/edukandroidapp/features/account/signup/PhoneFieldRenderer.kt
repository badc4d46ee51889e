/*
 * Renders the phone input layout, reading its hint and error strings from
 * screen.outer.outer.context and its error state from viewModel.isPhoneValid on each render.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.R

import trikita.anvil.Anvil
import trikita.anvil.design.DesignDSL

internal class PhoneFieldRenderer(val screen: FormRenderer) : Anvil.Renderable {
    override fun view() {
        DesignDSL.hint(screen.outer.outer.context.getString(R.string.signup_phone_hint))
        DesignDSL.errorEnabled(screen.outer.outer.viewModel.isPhoneValid())
        // When the phone is valid the error is set to null, so no message is shown.
        DesignDSL.error(if (!screen.outer.outer.viewModel.isPhoneValid())
            screen.outer.outer.context.getString(R.string.signup_invalid_phone) else null)
        DesignDSL.textInputEditText(PhoneEditRenderer(this))
    }
}
