/*
 * Screen callbacks. The plan-load consumers call hideProgress and showError on it through the
 * presenter.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.data.models.Plan

interface PricingTableView {
	fun showError()
	fun hideProgress()
	fun onPlanSelected(selectedPlan: Plan, billingPeriod: BillingPeriod, source: String?)
}
