/*
 * Handles a subscribe failure like SubscribeErrorConsumer but shows the error message without any
 * id.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import io.reactivex.functions.Consumer

class SubscribeErrorConsumer2(private val presenter: CheckoutPresenter):
    Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.hideLoading()
        presenter.view?.showError(t.message, null)
    }

}
