/*
 * This activity hosts the early renewal screen. It injects the view model, builds a
 * RenewalOfferView around it and registers itself as the RenewalView before starting the offer
 * load. After that, the view model drives the UI through the callbacks: Anvil re-renders, a
 * blocking loading dialog that is reused across calls, error dialogs, and the move to checkout.
 * The view model's reference to the activity is cleared in onDestroy, so results that arrive later
 * reach no view.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction
import com.belvarel.edukandroidapp.utils.HtmlUtils
import javax.inject.Inject
import trikita.anvil.Anvil

class EarlyRenewalActivity : BaseActivity(), RenewalView {

    @Inject
    lateinit var viewModel: EarlyRenewalViewModel
    lateinit var layout: RenewalOfferView

    private var loadingDialog: AlertDialog? = null

    override fun setupGraph(bundle: Bundle?, graph: AppComponent) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)))

        // Injection must come first because RenewalOfferView needs the injected view model.
        graph.createEarlyRenewalComponent(EarlyRenewalModule()).inject(this)
        layout = RenewalOfferView(this, viewModel)
        setContentView(layout)

        // The view is attached before load() because load calls view?.showLoading(), and an
        // unattached view would miss that call.
        viewModel.attachView(this)
        viewModel.load()
    }

    override fun screenName(): String {
        return "early_renewal"
    }

    override fun showLoading() {
        // Re-renders Anvil's mounted views so the layout reads the view model's current state
        // again. This path is used for the offer, not for the loading dialog.
        Anvil.render()
    }

    override fun showLoading2() {
        // The dialog is built lazily once and then reused, so repeated calls never stack a second
        // dialog.
        if (loadingDialog == null) {
            val body = layoutInflater.inflate(R.layout.dialog_checkout_loading, null, false)

            // Very old devices get explicit text sizes for the loading dialog
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                val title = body.findViewById<TextView>(R.id.loading_title)
                val message = body.findViewById<TextView>(R.id.loading_message)
                title.setTextSize(COMPLEX_UNIT_SP, 18f)
                message.setTextSize(COMPLEX_UNIT_SP, 14f)
            }

            loadingDialog = AlertDialog.Builder(this)
                .setView(body)
                .setCancelable(false)
                .create()
        }
        loadingDialog?.show()
    }

    override fun showRenewalOffer() {
        showLoading()
    }

    override fun showOfferError() {
        val title = resources.getString(R.string.early_renewal_error_loading_offer_title)
        val message = resources.getString(R.string.early_renewal_try_again_later)
        showErrorDialog(title, message)
    }

    override fun hideLoading() {
        // This does nothing if the dialog was never created.
        loadingDialog?.dismiss()
    }

    override fun showTransactionError(messageText: String?) {
        val title = resources.getString(R.string.early_renewal_error_fetching_transaction_title)
        val message = resources.getString(R.string.early_renewal_try_again_later)
        showErrorDialog(title, message)
    }

    override fun showUserUpdateError(messageText: String?) {
        val title = resources.getString(R.string.early_renewal_error_update_user_title)
        val message = resources.getString(R.string.early_renewal_error_update_user_message)
        showErrorDialog(title, message)
    }

    override fun showCardRefused(status: Transaction.Status) {
        val title = resources.getString(R.string.early_renewal_error_card_refused_title)
        val message = resources.getString(R.string.early_renewal_error_card_refused_message)
        val link = resources.getString(R.string.early_renewal_error_card_refused_link_html)
        showErrorDialog(title, message, link)
    }

    override fun showRenewalError() {
        val title = resources.getString(R.string.early_renewal_error_backend_title)
        val message = resources.getString(R.string.early_renewal_try_again_later)
        showErrorDialog(title, message)
    }

    override fun navigateToCheckout(plan: Plan) {
        startActivity(AppIntents.intents.checkoutIntent(this, plan, false))
        // The result is set before finish() so the caller receives RESULT_OK for this screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Inflates a new dialog body on each call. The link row stays hidden unless linkHtml is given,
     * so only the card-refused case shows it.
     */
    private fun showErrorDialog(title: CharSequence, message: CharSequence, linkHtml: String? = null) {
        val body = layoutInflater.inflate(R.layout.dialog_renewal_error, null, false)
        val titleView = body.findViewById<TextView>(R.id.error_title)
        titleView.text = title
        val messageView = body.findViewById<TextView>(R.id.error_message)
        messageView.text = message
        if (linkHtml != null) {
            val linkView = body.findViewById<TextView>(R.id.error_link)
            linkView.text = HtmlUtils.fromHtml(linkHtml)
            // LinkMovementMethod is what makes the links in the parsed HTML respond to taps.
            linkView.movementMethod = LinkMovementMethod.getInstance()
            linkView.visibility = View.VISIBLE
        }
        val dialog = AlertDialog.Builder(this)
            .setView(body)
            .setPositiveButton(resources.getString(R.string.early_renewal_error_dialog_button), DismissClickListener)
            .setCancelable(true)
            .setOnDismissListener(FinishOnDismissListener(this))
            .setOnCancelListener(FinishOnCancelListener(this))
            .create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every null-safe view?.… call in the view model and its handlers becomes a
        // no-op.
        viewModel.detachView()
    }
}
