/*
 * Stores freshly loaded plans in the presenter and selects the one with the most categories. When
 * the remote config flag is set, it also requires both an annual and a monthly plan.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.data.models.Plan

internal class PlansLoadedConsumer(private val presenter: PricingTablePresenter) :
	io.reactivex.functions.Consumer<List<Plan>> {
	override fun accept(plans: List<Plan>) {
		presenter.isLoading = false

		// Clearing first replaces the list, so earlier loads don't pile up.
		presenter.plans.clear()
		presenter.plans.addAll(plans)

		// Null for an empty list; with tied maxima, the first such plan wins.
		presenter.selectedPlan = presenter.plans.maxByOrNull { it.numberOfCategories }

		if (presenter.hasRemoteConfigFlag() && presenter.plans.size > 0) {
			presenter.highlightedPlan = presenter.plans
				.firstOrNull { it.frequencyInMonths == 12 }
			presenter.chosenPlan = presenter.plans
				.firstOrNull { it.frequencyInMonths == 1 }
			// Both an annual and a monthly plan are required
			if (presenter.highlightedPlan == null || presenter.chosenPlan == null) {
				// The error is reported but the method goes on, so progress is still hidden below.
				presenter.onSubscriptionError(InvalidPlansException())
			}
		}

		presenter.view.hideProgress()
	}
}
