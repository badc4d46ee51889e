/*
 * Passes a received transaction to the presenter's handler, together with the presenter's annual
 * flag.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.functions.Consumer

class TransactionConsumer(private val presenter: CheckoutPresenter): Consumer<Transaction> {

    override fun accept(t: Transaction) {
        // isAnnual is read when the transaction arrives, not when the consumer is built.
        presenter.handleTransaction(t, presenter.isAnnual)
    }

}
