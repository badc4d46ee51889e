/*
 * RxJava consumer that asks the view model to fetch the transaction for each emitted id.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import io.reactivex.functions.Consumer

class TransactionIdConsumer(private val viewModel: EarlyRenewalViewModel) : Consumer<Int> {

    override fun accept(transactionId: Int) {
        viewModel.fetchTransaction(transactionId)
    }
}
