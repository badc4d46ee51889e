/*
 * Defines the contract the activity passes to the presenter's attach. It covers loading state,
 * error and result dialogs, finishing the checkout, and the plan's color, and it extends
 * EventTrackable.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction

interface CheckoutView : EventTrackable {

    fun getPlanColor(plan: Plan): Int

    fun showLoading()

    fun finishCheckout(success: Boolean)

    fun hideLoading()

    fun showError(message: String?, transactionId: String?)

    fun showTransactionResult(status: Transaction.Status, transactionId: String)
}
