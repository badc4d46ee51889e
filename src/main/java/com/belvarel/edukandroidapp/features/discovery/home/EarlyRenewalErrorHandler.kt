/*
 * Handles errors from checking for an early renewal offer, logging them wrapped when
 * HttpErrorHandler returns false.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

class EarlyRenewalErrorHandler(private val viewModel: HomeViewModel) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (!HttpErrorHandler.handleError(
                throwable,
                viewModel.sessionManager
            )
        ) {
            Timber.e(CheckingForEarlyRenewalOfferException(throwable))
        }

        // Runs in both branches, so subscription loading is cleared whether or not the error was
        // handled.
        viewModel.setSubscriptionLoading(false)
    }
}
