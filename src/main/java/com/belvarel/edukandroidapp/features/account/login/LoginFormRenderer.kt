/*
 * Lays out the login form as a centered vertical column filling its parent. The children come in
 * this order: a PasswordHeaderView text view, the password input layout, the primary login button
 * and the forgot-password link. Each child renderer keeps this instance as its owner, so the
 * children reach LoginView and its view model through owner.owner.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.ui.widgets.buttons.ScreenLinks
import com.belvarel.edukandroidapp.ui.widgets.buttons.primary.ScreenContainer

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL
import trikita.anvil.design.DesignDSL

class LoginFormRenderer(val owner: LoginView) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DSL.gravity(Gravity.CENTER)
        DSL.orientation(LinearLayout.VERTICAL)

        DSL.textView(PasswordHeaderView(this))

        DesignDSL.textInputLayout(PasswordLayoutRenderer(this))

        ScreenContainer.primaryButton(LoginButtonRenderer(this))

        ScreenLinks.link(ForgotPasswordRenderer(this))
    }
}
