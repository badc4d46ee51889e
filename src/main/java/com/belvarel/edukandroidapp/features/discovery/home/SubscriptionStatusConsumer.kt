/*
 * Applies the subscription status to the home view model: it records the status in isReady and
 * asks the view to refresh.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import io.reactivex.functions.Consumer

internal class SubscriptionStatusConsumer(private val viewModel: HomeViewModel) : Consumer<Boolean> {

    override fun accept(hasSubscription: Boolean) {
        viewModel.isReady = hasSubscription
        viewModel.homeView?.notifyDataChanged()
        // The enrollment-success prompt appears only for subscribers who have not yet seen the
        // download onboarding. It is then marked as seen so it does not appear again.
        if (hasSubscription && !viewModel.sessionManager.hasSeenDownloadOnboarding()) {
            viewModel.homeView?.showEnrollmentSuccess()
            viewModel.sessionManager.markDownloadOnboardingSeen()
        }
    }
}
