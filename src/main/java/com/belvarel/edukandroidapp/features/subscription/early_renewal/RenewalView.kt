package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.base.EventTrackable
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Transaction

interface RenewalView: EventTrackable {

    fun showPlan(plan: Plan)
    fun showRenewalOffer()
    fun showMessage(message: String)
    fun showSuccessMessage(message: String)
    fun showSuccess()
    fun showRetryOption()
    fun showRenewalError()
    fun showTransactionStatus(status: Transaction.Status)
    fun showLoading()
    fun hideLoading()
}
