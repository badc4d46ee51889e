/*
 * Hosts the sign-up screen and implements SignUpScreen, turning view model callbacks into dialogs,
 * a progress dialog and navigation. setupGraph builds SignUpModule with this activity and a shared
 * Facebook CallbackManager. It then injects the view model, seeds it from intent extras, and only
 * after that sets the Anvil SignUpView as content. Facebook results come back through
 * onActivityResult into the same callback manager. Configuration and intent changes call
 * Anvil.render so the form reads the view model again.
 */
package com.belvarel.edukandroidapp.features.account.signup

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.features.account.login.LoginActivity
import com.facebook.CallbackManager
import trikita.anvil.Anvil

class SignUpActivity : BaseActivity(), SignUpScreen {

    override fun screenName() = SCREEN_NAME

    lateinit var signUpViewModel: SignUpViewModel

    private var progressDialog: ProgressDialog? = null

    /**
     * Created with the activity and handed to SignUpModule. The same instance is fed
     * onActivityResult so the Facebook SDK can route login results back to its registered
     * callbacks.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun setupGraph(bundle: Bundle?, graph: AppComponent) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val module = SignUpModule(this, this, callbackManager)

        // Injection must come first: the lines below write to the lateinit signUpViewModel, which
        // throws if accessed before it is set.
        graph.createSignupComponent(module).injectSignUpActivity(this)

        signUpViewModel.email = intent?.getStringExtra(EXTRA_EMAIL)
        // Defaults to true when the extra is missing; the ?: also covers a null intent.
        signUpViewModel.showFacebookOption = intent?.getBooleanExtra(EXTRA_SHOW_FB_OPTION, true) ?: true

        // The view is built after the extras are copied, so its first render already shows the
        // email and the chosen Facebook option.
        setContentView(SignUpView(this, signUpViewModel))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-running the renderers lets FormRenderer switch its padding between portrait and
        // landscape.
        Anvil.render()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null && intent.hasExtra(LoginActivity.emailKey)) {
            signUpViewModel.email = intent.getStringExtra(EXTRA_EMAIL)
            Anvil.render()
        }
    }

    override fun showNoEmailFacebookError() {
        showErrorDialog(R.string.login_facebook_no_email_available,
            R.string.login_facebook_no_email_action,
            FacebookNoEmailActionListener(this))
    }

    override fun showInvalidEmailError() {
        showErrorDialog(R.string.signup_invalid_email)
    }

    override fun showEmailInUseError() {
        AlertDialog.Builder(this)
            .setMessage(R.string.signup_email_already_in_use_error)
            .setPositiveButton(R.string.signup_go_to_login) { dialog, _ ->
                dialog.dismiss()
                // Sends the user to login with whatever email the view model currently holds.
                signUpViewModel.openLoginScreen()
            }
            .create()
            .show()
    }

    override fun showInvalidPhoneError() {
        showErrorDialog(R.string.signup_invalid_phone)
    }

    override fun showProgress() {
        // Dismisses any dialog still showing before the reference is replaced, so repeated calls
        // leave only one on screen.
        hideProgress()
        progressDialog = ProgressDialog.show(this, "", getString(R.string.login_loading))
    }

    override fun hideProgress() {
        // The field is never cleared, so the isShowing check avoids dismissing a dialog that is
        // already gone.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun navigateAfterSignUp() {
        // The !! throws if redirector is null. finish() closes this activity, so Back does not
        // return to sign-up.
        startActivity(redirector!!.getLaunchIntent(this))
        finish()
    }

    override fun openLoginWithEmail(email: String?) {
        startActivity(AppIntents.loginIntent(this, email))
    }

    override fun showGenericError() {
        showErrorDialog(R.string.error_message_generic)
    }

    override fun showNetworkError() {
        AlertDialog.Builder(this)
            .setMessage(R.string.error_message_networking)
            .setPositiveButton(R.string.login_retry, DismissAlertListener)
            .create()
            .show()
    }

    /**
     * The defaults give a retry-labelled button with DismissDialogListener. Only the Facebook
     * no-email case passes its own label and listener.
     */
    private fun showErrorDialog(@StringRes messageRes: Int,
                                @StringRes buttonTextRes: Int = R.string.retry,
                                listener: DialogInterface.OnClickListener = DismissDialogListener) {
        AlertDialog.Builder(this)
                .setMessage(messageRes)
                .setPositiveButton(buttonTextRes, listener)
                .create()
                .show()
    }

    companion object {

        /**
         * These are stored privately; other screens use the public getters below to build intents
         * with the same keys.
         */
        private var SCREEN_NAME = "signup"

        private var EXTRA_EMAIL = "SignUpActivity.email"
        private var EXTRA_SHOW_FB_OPTION = "SignUpActivity.showFbOption"

        val emailExtraKey: String
            get() = EXTRA_EMAIL

        val showFacebookOptionExtraKey: String
            get() = EXTRA_SHOW_FB_OPTION
    }
}
