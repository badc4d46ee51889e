/*
 * Describes the forgot-password link for Anvil: default spacing, its text, a 12dp top margin, and
 * a click listener that reaches the view model through LoginFormRenderer and LoginView.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.styles.text.SpacingStyles

import trikita.anvil.BaseDSL
import trikita.anvil.DSL

class ForgotPasswordRenderer(val owner: LoginFormRenderer) : () -> Unit {
    override fun invoke() {
        SpacingStyles.applyDefault()
        DSL.text(R.string.login_forgot_password)
        BaseDSL.margin(0, BaseDSL.dip(12), 0, 0)
        DSL.onClick(ForgotPasswordClickListener(this))
    }
}
