/*
 * Handles a failure tied to a known transaction by hiding loading and showing the message with
 * that transaction's id.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.functions.Consumer

class TransactionErrorConsumer(private val presenter: CheckoutPresenter, private val transaction: Transaction):
    Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.hideLoading()

        presenter.view?.showError(t.message, transaction.id)
    }

}
