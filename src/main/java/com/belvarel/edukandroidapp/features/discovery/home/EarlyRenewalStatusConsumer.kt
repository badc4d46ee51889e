package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.analytics.events.ShowEarlyRenewOffer
import com.belvarel.edukandroidapp.data.models.EarlyRenewalOfferStatus
import io.reactivex.functions.Consumer

class EarlyRenewalStatusConsumer(private val viewModel: HomeViewModel) :
    Consumer<EarlyRenewalOfferStatus> {

    override fun accept(earlyRenewalOfferOffer: EarlyRenewalOfferStatus) {
        with(earlyRenewalOfferOffer) {
            viewModel.setCoursesRefreshing(hasOffer)
            viewModel.setEarlyRenewalBanner(earlyRenewalBanner)
            viewModel.setSubscriptionLoading(true)
            viewModel.setRefreshing(hasOffer)
            if (hasOffer) {
                viewModel.getHomeView()?.showEmptyState()
                viewModel.tracker.trackEvent(
                    ShowEarlyRenewOffer(
                        viewModel.getHomeView()!!.screenName(),
                        viewModel.earlyRenewalBanner?.title,
                        viewModel.earlyRenewalBanner?.message
                    )
                )
            }
        }

        viewModel.getHomeView()?.notifyDataChanged()
    }
}
