/*
 * Renders the password step's header: the view model's email, centred and highlighted, styled as a
 * title, with 32dp of space below.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.Gravity
import com.belvarel.edukandroidapp.ui.Typography
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PasswordHeaderView(val host: LoginFormRenderer) : Anvil.Renderable {
    override fun view() {
        DSL.gravity(Gravity.CENTER)
        Typography.SpacingStyles.title()
        Typography.Fonts.TextStyles.highlight()
        BaseDSL.margin(0, 0, 0, BaseDSL.dip(32))
        BaseDSL.text(host.owner.loginViewModel.email)
    }
}
