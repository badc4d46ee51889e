/*
 * Hosts the login screen. It injects a LoginViewModel, sets a LoginView as its content, and
 * implements LoginScreen so the view model can drive titles, dialogs, the loading indicator and
 * navigation. The view model is attached once in setupGraph, detached on each pause and attached
 * again on each resume. An email passed in the launch intent, or in a later intent delivered to
 * onNewIntent, is copied into the view model.
 */
package com.belvarel.edukandroidapp.features.account.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.utils.DeviceUtils

import javax.inject.Inject

import trikita.anvil.Anvil

class LoginActivity : BaseActivity(), LoginScreen {

    @Inject
    lateinit var loginViewModel: LoginViewModel

    private var loginView: LoginView? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Injection has to come first, because loginViewModel is lateinit and is read right after. The
     * email extra is applied before LoginView is created, so the view model already holds it when
     * the view is built.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        graph.createChatOnboardingFlowComponent(LoginModule()).inject(this)
        val email: String? = intent?.getStringExtra(emailExtraKey)
        loginViewModel.attachView(this)
        // A missing extra leaves whatever email the view model already holds.
        if (email != null) {
            loginViewModel.email = email
        }
        loginView = LoginView(this, this, loginViewModel).apply {
            setContentView(this)
        }
        supportActionBar?.apply {
            elevation = 0f
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * When goBack returns true, the view model has taken the press. Only when it returns false is
     * the back event reported and the default back handling run.
     */
    override fun onBackPressed() {
        if (!loginViewModel.goBack()) {
            showSurveyResult(OnboardingEvents.BackFromLogin(screenName()))
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent carrying the email extra changes state. Anvil.render() then re-runs the
        // renderables so the new email can be shown.
        if (intent != null && intent.hasExtra(emailExtraKey)) {
            loginViewModel.email = intent.getStringExtra(emailExtraKey)
            Anvil.render()
        }
    }

    /**
     * Pairs with onResume: the view model loses this screen while it is paused and gets it back on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        loginViewModel.detachView()
    }

    override fun onResume() {
        super.onResume()
        loginViewModel.attachView(this)
    }

    /**
     * Syncs the pager, then the action bar, with the view model's current step. PASSWORD clears
     * the title, and EMAIL_NOT_FOUND uses its own title; each of these also reports an onboarding
     * event.
     */
    override fun updateTitle() {
        loginView?.showStep()
        when(loginViewModel.getStep()) {
            LoginViewModel.LoginStep.EMAIL -> {
                supportActionBar?.title = getString(R.string.login_title)
            }
            LoginViewModel.LoginStep.PASSWORD -> {
                showSurveyResult(OnboardingEvents.EmailFound(screenName()))
                supportActionBar?.title = ""
            }
            LoginViewModel.LoginStep.EMAIL_NOT_FOUND -> {
                showSurveyResult(OnboardingEvents.EmailNotFound(screenName()))
                supportActionBar?.title = getString(R.string.login_email_not_found_title)
            }
        }
    }

    override fun showGenericError() {
        AlertDialog.Builder(this)
                .setMessage(R.string.error_message_generic)
                .setPositiveButton(R.string.login_retry, CancelDialogListener)
                .create()
                .show()
    }

    override fun showNetworkError() {
        AlertDialog.Builder(this)
                .setMessage(R.string.error_message_networking)
                .setPositiveButton(R.string.login_retry, DismissAlertListener)
                .create()
                .show()
    }

    override fun showInvalidCredentialsError() {
        showSurveyResult(OnboardingEvents.InvalidUserPassword(screenName()))
        AlertDialog.Builder(this)
                .setMessage(R.string.login_error_invalid_user_or_password)
                .setPositiveButton(R.string.login_retry, DismissPromptListener)
                .create()
                .show()
    }

    /**
     * Hides the keyboard before leaving and passes along the view model's email. That email can be
     * null here, since it is forwarded without a null check.
     */
    override fun openSignUp() {
        DeviceUtils.hideKeyboard(window?.decorView)
        startActivity(AppIntents.intents
                .signUpIntent(this, loginViewModel.email))
    }

    /**
     * redirector must be set here, or the !! throws. Calling finish removes this screen from the
     * back stack.
     */
    override fun openOnboarding() {
        startActivity(redirector!!.getLaunchIntent(this))
        finish()
    }

    override fun screenName(): String {
        return screenNameValue
    }

    /**
     * Starts the recover-password intent with the current email and a slide transition. The email
     * must be non-null at this point, or the !! throws.
     */
    override fun openHome() {
        DeviceUtils.hideKeyboard(window?.decorView)
        startActivity(AppIntents.intents
                .recoverPasswordIntent(this ,loginViewModel.email!!))
        overridePendingTransition(R.anim.slide_from_right , R.anim.slide_to_left)
    }

    /**
     * Dismisses any dialog still showing before opening a new one, so repeated calls do not stack
     * progress dialogs.
     */
    override fun showLoading() {
        hideLoading()
        progressDialog = ProgressDialog.show(this, "", getString(R.string.login_loading))
    }

    /**
     * The reference is kept after dismissal, and the isShowing check makes a repeated call a
     * no-op.
     */
    override fun hideLoading() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Every finish of this activity, including the one in openOnboarding, hides the soft keyboard
     * first.
     */
    override fun finish() {
        DeviceUtils.hideKeyboard(window?.decorView)
        super.finish()
    }

    companion object {
        private val screenNameValue = "login"

        /**
         * Exposes the same extra key that setupGraph and onNewIntent read.
         */
        val emailKey: String
            get() = emailExtraKey

        private val emailExtraKey = "LoginActivity.email"
    }
}
