/*
 * Forwards a tap on the forgot-password link to the view model's navigateAfterLogin.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.view.View

class ForgotPasswordClickListener(val owner: ForgotPasswordRenderer) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.owner.owner.loginViewModel.navigateAfterLogin()
    }
}
