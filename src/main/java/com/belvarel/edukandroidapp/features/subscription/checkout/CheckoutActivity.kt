/*
 * Reads the plan, trial flag and optional car id from the launching intent and attaches the
 * presenter with them. It then builds the Anvil screen and colors the action bar, status bar and
 * theme from the plan. The presenter reports back through the CheckoutView methods: loading state,
 * errors, transaction results, and finishing. Errors and transaction results both show a
 * non-cancelable dialog and then record a CheckoutError event with the stored user's details.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction
import com.belvarel.edukandroidapp.utils.PlanStyles
import com.belvarel.edukandroidapp.utils.darkenColor

class CheckoutActivity : BaseActivity(), CheckoutView {

    lateinit var checkoutViewModel: CheckoutPresenter

    lateinit var plan: Plan
    private var loadingDialog: AlertDialog? = null
    private var trial: Boolean = true

    override fun setupGraph(bundle: Bundle?, graph: AppComponent) {
        graph.createCheckoutComponent(CheckoutModule())
                .inject(this)

        // The plan extra is required: missing extras or a missing plan throw here. The trial flag
        // defaults to true when absent.
        plan = intent.extras!!.getParcelable<Plan>(PLAN_PARAM)!!
        trial = intent.extras!!.getBoolean(TRIAL_PARAM, true)
        // A missing car extra reads as NO_CAR_ID (-1), and takeIf turns that into null. An
        // explicitly passed -1 is therefore treated the same as no car.
        val carId = intent.extras!!.getInt(CAR_PARAM, NO_CAR_ID).takeIf { it != NO_CAR_ID }

        // attach must come before the screen is built, because rendering reads the presenter's
        // plan, isAnnual and form state.
        checkoutViewModel.attach(this, plan, trial, carId)

        val screen = CheckoutScreen(this, checkoutViewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val planText = intent.extras!!.getString(PLAN_TEXT_PARAM)
        // The title layout follows the presenter's isAnnual, not the trial extra. In both branches
        // a PLAN_TEXT_PARAM extra replaces the default subtitle.
        if(checkoutViewModel.isAnnual){
            supportActionBar?.subtitle = planText ?: getString(R.string.checkout_subtitle_trial, plan.name)
            supportActionBar?.setTitle(R.string.checkout_title_trial)
        } else {
            supportActionBar?.title = getString(R.string.checkout_title, plan.name)
            supportActionBar?.subtitle = planText ?: getString(R.string.checkout_subtitle)
        }


        // The status bar is only tinted on API 21+, using a darker shade of the same plan color
        // given to the action bar below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getPlanColor(plan).darkenColor()
            }
        }

        supportActionBar?.setBackgroundDrawable(ColorDrawable(getPlanColor(plan)))
        setContentView(screen)
        // force = true lets the plan style's attributes replace values already in the theme.
        theme.applyStyle(PlanStyles.getPlanStyle(plan), true)
    }

    override fun getPlanColor(plan: Plan): Int = PlanStyles.getPlanColor(this, plan)

    override fun screenName(): String = SCREEN_NAME

    override fun showLoading() {
        // The dialog is built once and reused on later calls. Because it is non-cancelable, it
        // stays up until hideLoading dismisses it. Calling hideLoading before any showLoading does
        // nothing.
        if(loadingDialog == null){
            loadingDialog = AlertDialog
                    .Builder(this)
                    .setView(R.layout.dialog_checkout_loading)
                    .setCancelable(false)
                    .create()
        }
        loadingDialog?.show()
    }

    override fun hideLoading(){
        loadingDialog?.dismiss()
    }

    /**
     * The success flag only reaches the next screen's intent. The caller receives
     * RESULT_CODE_SUCCESS (1) whether success is true or false.
     */
    override fun finishCheckout(success: Boolean) {
        val intent = AppIntents.intents.checkoutSuccessIntent(this, plan,  success)
        startActivity(intent)
        setResult(RESULT_CODE_SUCCESS)
        finish()
    }

    /**
     * The message may be null. The same value is recorded as the event's errorMessage.
     */
    override fun showError(message: String?, transactionId: String?) {
        AlertDialog
                .Builder(this, R.style.CheckoutDialog)
                .setCancelable(false)
                .setTitle(R.string.checkout_unknown_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.checkout_alert_button_default, null)
                .create()
                .show()

        trackCheckoutEvent(message, transactionId)
    }

    /**
     * Only REFUSED and FAILED get their own text. Statuses not listed in the when fall to the
     * unknown-error text.
     */
    override fun showTransactionResult(status: Transaction.Status, transactionId: String) {
        val title: Int
        val message: Int

        when(status){
            Transaction.Status.APPROVED -> {
                title = 0
                message = 0
            }
            Transaction.Status.AUTHORIZED -> {
                title = 0
                message = 0
            }
            Transaction.Status.REFUSED -> {
                title = R.string.checkout_transaction_refused_title
                message = R.string.checkout_transaction_refused_message
            }
            Transaction.Status.PROCESSING -> {
                title = 0
                message = 0
            }
            Transaction.Status.FAILED -> {
                title = R.string.checkout_transaction_failed_title
                message = R.string.checkout_transaction_failed_message
            }
            else -> {
                title = R.string.checkout_unknown_error_title
                message = R.string.checkout_unknown_error_message
            }
        }

        AlertDialog
                .Builder(this, R.style.CheckoutDialog)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.checkout_alert_button_got_it, null)
                .create()
                .show()

        // The status's string form is recorded as the error message, alongside the transaction id.
        trackCheckoutEvent(status.toString(), transactionId)
    }

    /**
     * The subscription type follows the trial extra, not isAnnual. This needs a stored user with a
     * non-null email, otherwise it throws. Gateway and method are fixed, and bankslipBarcode is
     * always null.
     */
    private fun trackCheckoutEvent(errorMessage: String?, transactionId: String?) {
        val subscriptionType =
            if(trial) CheckoutAnalytics.trialName
            else CheckoutAnalytics.paymentName

        val user = sessionObserver!!.getStoredUser()!!

        showSurveyResult(CheckoutAnalytics.CheckoutError(
                screenName = screenName(),
                subscriptionType = subscriptionType,
                planProfileId = plan.id.toString(),
                planProfileName = plan.name,
                planProfileFrequency = plan.frequencyInMonths,
                paymentGateway = CheckoutAnalytics.adyenGateway,
                paymentMethod = CheckoutAnalytics.creditCardMethod,
                email = user.email!!,
                userId = user.id.toString(),
                transactionId = transactionId,
                bankslipBarcode = null,
                errorMessage = errorMessage
        ))
    }

    /**
     * The public getters expose the private extra keys and result code so callers can build the
     * launch intent and check the result.
     */
    companion object {
        private val SCREEN_NAME = "checkout"

        val planParam: String
            get() = PLAN_PARAM

        val planTextParam: String
            get() = PLAN_TEXT_PARAM

        val trialParam: String
            get() = TRIAL_PARAM
        private val PLAN_PARAM = "Checkout.Plan"
        private val TRIAL_PARAM = "Checkout.Trial"
        private val CAR_PARAM = "Checkout.Car"
        private val PLAN_TEXT_PARAM = "Checkout.PlanText"

        private val RESULT_CODE_SUCCESS = 1
        private val NO_CAR_ID = -1

        val resultCodeSuccess: Int
            get() = RESULT_CODE_SUCCESS

        val carParam: String get() = CAR_PARAM
    }
}
