/*
 * Hosts the change-password screen. It injects the view model and seeds it from the reset link's
 * token and email query parameters, then shows the Anvil screen view. As ChangePasswordView it
 * moves on to login, or closes, once the view model reports success.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import android.os.Bundle
import android.widget.Toast
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import javax.inject.Inject
import trikita.anvil.Anvil

class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        // Runs first because the lines below read viewModel, a lateinit field that only injection
        // sets.
        graph.createChangePasswordComponent(ChangePasswordViewModelFactory(this)).navigate(this)

        // The reset e-mail links here with the account's e-mail and the reset token
        viewModel.token = intent?.data?.getQueryParameter(TOKEN_PARAM)
        // The e-mail is applied only when the link carries one. updateEmail also triggers a
        // render.
        intent?.data?.getQueryParameter(EMAIL_PARAM)?.let { viewModel.updateEmail(it) }
        setContentView(ChangePasswordScreenView(this, viewModel, this))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
    }

    override fun screenName() = SCREEN_NAME

    override fun render() = Anvil.render()

    override fun showPasswordChanged(email: String) {
        startActivity(AppIntents.loginIntent(this, email))
        // Finishing removes this screen, so going back from login does not return to it.
        finish()
    }

    override fun showEmailResent(email: String) {
        Toast.makeText(this, getString(R.string.recover_password_email_sent_to) + " " + email, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        private const val SCREEN_NAME = "change_password"
        private const val TOKEN_PARAM = "token"
        private const val EMAIL_PARAM = "email"
    }
}
