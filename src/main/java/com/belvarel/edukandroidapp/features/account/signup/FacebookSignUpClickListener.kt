/*
 * Starts a Facebook login on the view model when the button is clicked, reaching it through
 * parent.host.outer.outer.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.view.View

internal class FacebookSignUpClickListener(
    private val parent: FacebookSignUpButtonRenderer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(parent.host.outer.outer) { viewModel.submitFacebookLogin() }
    }
}
