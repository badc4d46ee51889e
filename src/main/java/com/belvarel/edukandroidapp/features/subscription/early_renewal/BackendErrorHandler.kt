/*
 * Error callback for the renewal request: closes the loading dialog, then shows the backend
 * renewal error if a view is attached.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import io.reactivex.functions.Consumer

class BackendErrorHandler(private val viewModel: EarlyRenewalViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.dismissLoading()
        viewModel.view?.showRenewalError()
    }
}
