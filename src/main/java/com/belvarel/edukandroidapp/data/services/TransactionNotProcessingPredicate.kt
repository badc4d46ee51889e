/*
 * takeUntil condition that is true for any status other than PROCESSING, so polling ends after
 * that item.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Transaction
import io.reactivex.functions.Predicate

internal object TransactionNotProcessingPredicate : Predicate<Transaction> {
    override fun test(it: Transaction): Boolean {
        return it.status != Transaction.Status.PROCESSING
    }

}
