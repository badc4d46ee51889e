/*
 * Feeds an early-renewal offer status into the home view model as an RxJava consumer. It clears
 * the loading and refreshing flags and stores the banner. When an offer exists, it shows the
 * banner and tracks an analytics event.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.analytics.events.ShowEarlyRenewOffer
import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import io.reactivex.functions.Consumer

class EarlyRenewalStatusConsumer(private val viewModel: HomeViewModel) :
    Consumer<EarlyRenewalOfferStatus> {

    override fun accept(earlyRenewalOfferOffer: EarlyRenewalOfferStatus) {
        with(earlyRenewalOfferOffer) {
            viewModel.setCoursesRefreshing(false)
            viewModel.setEarlyRenewalBanner(earlyRenewalBanner)
            viewModel.setSubscriptionLoading(false)
            viewModel.setRefreshing(false)
            // Without an offer, no banner is shown and no event is tracked.
            if (hasOffer) {
                viewModel.getHomeView()?.showRenewalBanner()
                viewModel.tracker.trackEvent(
                    ShowEarlyRenewOffer(
                        viewModel.getHomeView()!!.screenName(),
                        viewModel.earlyRenewalBanner?.title,
                        viewModel.earlyRenewalBanner?.message
                    )
                )
            }
        }

        // This runs for every status, with or without an offer, after the view model state above
        // is updated.
        viewModel.getHomeView()?.notifyDataChanged()
    }
}
