/*
 * A flatMap step that turns a renewal response into a one-item stream of its transaction id.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.RenewResponseBody
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object TransactionIdExtractor : Function<RenewResponseBody, Observable<Int>> {
    override fun apply(it: RenewResponseBody): Observable<Int> {
        return Observable.just(it.transactionId)
    }

}
