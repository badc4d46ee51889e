/*
 * Builds presenters for one view, which the factory holds, while the services are passed in on
 * each call.
 */
package com.belvarel.edukandroidapp.features.subscription.pricing_table

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService

class PricingTablePresenterFactory(private val planListView: PricingTableView) {
	/**
	 * Each call makes a new presenter bound to the same view. Arguments are passed by position in
	 * the order listed, so any change to the presenter's constructor order must be matched here.
	 */
	fun create(
		subscriptionService: SubscriptionService,
		sessionManager: SessionManager,
		remoteConfigManager: RemoteConfigService,
		abTestService: AbTestRepository,
		offlineService: OfflineCourseService
	): PricingTablePresenter {
		return PricingTablePresenter(
			planListView,
			subscriptionService,
			sessionManager,
			remoteConfigManager,
			abTestService,
			offlineService
		)
	}
}
