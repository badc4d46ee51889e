/*
 * Marks a refresh as pending only when the user can take a trial and offline downloads are
 * supported, then hides progress.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

internal class TrialEligibilityConsumer(private val presenter: PricingTablePresenter) :
	io.reactivex.functions.Consumer<Boolean> {
	override fun accept(isEligibleForTrial: Boolean) {
		presenter.isPendingRefresh =
			isEligibleForTrial && presenter.offlineService.isDownloadSupported()
		presenter.view.hideProgress()
	}
}
