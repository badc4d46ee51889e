/*
 * Screen contract for early renewal: loading, offer and error display callbacks, plus navigation
 * that hands a Plan to checkout.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction

interface RenewalView: EventTrackable {

    fun showRenewalOffer()
    fun showOfferError()
    fun hideLoading()
    fun showTransactionError(messageText: String?)
    fun showUserUpdateError(messageText: String?)
    /**
     * Receives the refused transaction's status, unlike the transaction and user-update error
     * callbacks, which take a nullable message text.
     */
    fun showCardRefused(status: Transaction.Status)
    fun showLoading()
    fun showLoading2()
    fun showRenewalError()
    fun navigateToCheckout(plan: Plan)
}
