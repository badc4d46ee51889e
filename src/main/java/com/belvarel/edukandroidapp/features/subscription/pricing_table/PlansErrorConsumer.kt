/*
 * Handles a failed plan load by clearing the presenter's loading flag, hiding progress and showing
 * the error view.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

internal class PlansErrorConsumer(private val presenter: PricingTablePresenter) :
	io.reactivex.functions.Consumer<Throwable> {
	override fun accept(e: Throwable?) {
		presenter.isLoading = false
		presenter.view.hideProgress()
		presenter.view.showError()
	}
}
