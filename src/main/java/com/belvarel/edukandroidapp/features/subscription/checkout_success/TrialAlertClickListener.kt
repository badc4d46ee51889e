/*
 * Shows a non-cancelable dialog explaining the trial, with the plan name and the formatted
 * subscription due date.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Typography

internal class TrialAlertClickListener(private val link: TrialAlertLink) : View.OnClickListener {
    override fun onClick(view: View) {
        // The due date comes from the user captured by the view model; the !! throws if that user
        // has no subscription.
        val dateFormatter = Typography.Dates
        val formattedDueDate = dateFormatter.format(link.content
            .scrollContainer
            .checkoutSuccessView
            .checkoutSuccessViewModel
            .user
            .subscription!!
            .dueDate)
        // Since the dialog cannot be cancelled, the Got it button, whose listener is null, is the
        // only way to close it.
        AlertDialog.Builder(link.content.scrollContainer.checkoutSuccessView.context, R.style.CheckoutDialog)
            .setCancelable(false)
            .setTitle(R.string.checkout_success_trial_alert_title)
            .setMessage(link.content.scrollContainer.checkoutSuccessView.context.getString(R.string.checkout_success_trial_alert_message, link.content.scrollContainer.checkoutSuccessView.checkoutSuccessViewModel.plan.name, formattedDueDate))
            .setPositiveButton(R.string.checkout_alert_button_got_it, null)
            .show()
    }
}
