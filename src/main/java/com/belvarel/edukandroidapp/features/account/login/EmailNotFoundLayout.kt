/*
 * Renders the screen shown when an entered email has no account. It has a centred title built from
 * the email, a link to try another email and a footer button to create an account. The link calls
 * goBack on the view model and the footer calls openSignUp. The email in the title is read from
 * host.loginViewModel at each render.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography
import com.belvarel.edukandroidapp.ui.widgets.LoadingState
import com.belvarel.edukandroidapp.utils.HtmlUtils
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class EmailNotFoundLayout(val host: LoginView) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        DSL.gravity(Gravity.CENTER)
        DSL.orientation(LinearLayout.VERTICAL)
        DSL.textView {
            Typography.SpacingStyles.title()
            DSL.gravity(Gravity.CENTER)
            BaseDSL.margin(0, 0, 0, BaseDSL.dip(32))
            // The email fills the string resource's format argument, and the result is parsed as
            // HTML so any markup in it is styled.
            val text = host.context.getString(R.string.login_email_not_found, host.loginViewModel.email)
            BaseDSL.text(HtmlUtils.fromHtml(text))
        }
        LoadingState.ScreenContainer.linkButton {
            DSL.width(ViewGroup.LayoutParams.MATCH_PARENT)
            DSL.text(R.string.login_try_another_email)
            BaseDSL.margin(0, 0, 0, BaseDSL.dip(24))
            DSL.onClick {
                host.loginViewModel.goBack()
            }
        }
        LoadingState.ScreenContainer.footerButton {
            DSL.width(ViewGroup.LayoutParams.MATCH_PARENT)
            DSL.text(R.string.login_create_new_account)
            DSL.onClick {
                host.loginViewModel.openSignUp()
            }
        }
    }
}
