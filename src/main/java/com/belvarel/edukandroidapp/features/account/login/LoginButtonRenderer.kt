/*
 * Renders the full-width login button. It is enabled only while the view model's canSubmit returns
 * true, and that value is re-read on every render. Its click listener calls submit.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.ViewGroup

import com.belvarel.edukandroidapp.R

import trikita.anvil.DSL

class LoginButtonRenderer(val owner: LoginFormRenderer) : () -> Unit {
    override fun invoke() {
        DSL.width(ViewGroup.LayoutParams.MATCH_PARENT)
        DSL.text(R.string.login_action)
        DSL.enabled(owner.owner.loginViewModel.canSubmit())
        DSL.onClick(LoginClickListener(this))
    }
}
