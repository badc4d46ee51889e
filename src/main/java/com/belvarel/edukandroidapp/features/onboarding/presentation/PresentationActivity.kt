/*
 * Hosts the onboarding screen and implements PresentationView, so the injected
 * PresentationViewModel drives it while attached between onStart and onStop. setupGraph builds the
 * Dagger subcomponent, binds the layout to the view model and restores error state from the saved
 * Bundle. A single CallbackManager receives activity results for the Facebook login flow. Each
 * error dialog records its kind in errorType and sets showingError. The flag survives recreation,
 * and onResume shows the matching dialog again until a button listener clears it.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.databinding.OnboardingImageBinding
import com.facebook.CallbackManager
import javax.inject.Inject

class PresentationActivity : BaseActivity(), PresentationView {
    companion object {
        private const val showingErrorStateKey = "STATE_IS_SHOWING_ERROR"
        private const val errorTypeStateKey = "STATE_ERROR_TYPE"

        private const val GENERIC_ERROR_TYPE = 1
        private const val NO_EMAIL_ERROR_TYPE = 2
    }

    //region Dependencies
    @Inject
    lateinit var presentationViewModel: PresentationViewModel
    //endregion

    private var progressDialog: ProgressDialog? = null
    private var errorDialog: AlertDialog? = null
    /**
     * Internal so the dialog listeners can clear it when the button is tapped.
     */
    internal var showingError: Boolean = false
    private var errorType: Int? = null

    /**
     * Created once per activity instance and handed to the module, so the Facebook service and
     * onActivityResult share the same manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    //region Lifecycle
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Throws if sessionObserver is null.
        val sessionManager = sessionObserver!!
        graph.createPresentationComponent(
                PresentationModule(this, callbackManager, sessionManager))
                .inject(this)

        val onboardingImageBinding = DataBindingUtil.setContentView<OnboardingImageBinding>(this, R.layout.activity_presentation)
        onboardingImageBinding.setViewModel(presentationViewModel)

        // Without saved state these stay false and null, so onResume shows nothing.
        this.showingError = savedInstanceState?.getBoolean(showingErrorStateKey, false) ?: false
        this.errorType = savedInstanceState?.getInt(errorTypeStateKey, GENERIC_ERROR_TYPE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the Facebook SDK can complete its login flow.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the progress dialog, which onResume does not show again.
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // A null or unknown errorType matches no branch, so nothing is shown.
        if (showingError) { // Show the previous error dialog again
            when (errorType) {
                GENERIC_ERROR_TYPE -> showGenericError()

                NO_EMAIL_ERROR_TYPE -> showNoEmailError()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved before the first error. After that, both the flag and the last kind are
        // kept, even once the flag has been cleared.
        if (errorType != null){
            outState.putBoolean(showingErrorStateKey, showingError)
            outState.putInt(errorTypeStateKey, errorType!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        presentationViewModel.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presentationViewModel.detachView()
    }
    //endregion

    //region EventTrackable
    override fun screenName(): String {
        return "onboarding"
    }
    //endregion

    //region PresentationView

    override fun showLoading() {
        // Dismisses any earlier dialog first, so repeated calls leave a single spinner.
        hideLoading()
        progressDialog = ProgressDialog.show(this, "", getString(R.string.login_loading))
    }

    override fun hideLoading() {
        if (this.progressDialog != null && this.progressDialog!!.isShowing) {
            this.progressDialog?.dismiss()
        }
    }

    override fun proceedToMain() {
        // finish removes onboarding, so Back does not return to it.
        startActivity(redirector!!.getLaunchIntent(this))
        finish()
    }

    override fun openAuth(login: Boolean) {
        startActivity(AppIntents.intents.signUpIntent(this, showFbLoginOption = login))
    }

    override fun openHome() {
        startActivity(AppIntents.intents.loginIntent(this))
    }

    override fun showGenericError() {
        errorType = GENERIC_ERROR_TYPE
        showErrorDialog(R.string.error_message_generic, R.string.login_retry, ErrorDialogListener(this))
    }

    override fun showNoEmailError() {
        errorType = NO_EMAIL_ERROR_TYPE
        showErrorDialog(R.string.login_facebook_no_email_available, R.string.login_facebook_no_email_action,
                NoEmailDialogListener(this))
    }

    private fun showErrorDialog(@StringRes message: Int, @StringRes actionLabel: Int, listener: DialogInterface.OnClickListener) {
        showingError = true
        // Builds a new dialog on every call and replaces the reference to any previous one.
        errorDialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(actionLabel, listener)
            .create()
        errorDialog?.let {
            if (!it.isShowing) it.show()
        }
    }
    //endregion
}
