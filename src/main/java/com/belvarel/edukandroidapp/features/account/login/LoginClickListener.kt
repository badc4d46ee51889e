/*
 * Forwards a login-button tap to the view model's submit, reached through the renderer chain.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.View

class LoginClickListener(val owner: LoginButtonRenderer) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.owner.owner.loginViewModel.submit()
    }
}
