/*
 * RxJava consumer that forwards each emitted Transaction to the view model's handleTransaction,
 * keeping the reaction in EarlyRenewalViewModel.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.functions.Consumer

class TransactionConsumer(private val viewModel: EarlyRenewalViewModel) : Consumer<Transaction> {

    override fun accept(transaction: Transaction) {
        viewModel.handleTransaction(transaction)
    }
}
