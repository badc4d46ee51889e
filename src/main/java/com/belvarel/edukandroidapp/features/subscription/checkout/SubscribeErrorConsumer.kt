/*
 * Handles a failed subscribe call by hiding the presenter's loading state and showing the error
 * message tagged with the given id.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import io.reactivex.functions.Consumer

class SubscribeErrorConsumer(private val presenter: CheckoutPresenter, private val id: Int):
    Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.hideLoading()
        // The int id is passed as a string. If the view is null, nothing is shown.
        presenter.view?.showError(t.message, id.toString())
    }

}
