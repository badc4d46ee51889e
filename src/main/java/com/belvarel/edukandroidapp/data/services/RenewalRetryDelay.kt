/*
 * A repeatWhen handler that delays each completion signal by two seconds before resubscribing.
 * This makes a finished request run again every two seconds until something downstream stops it.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal object RenewalRetryDelay : Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(it: Observable<Any>): Observable<Any> {
        return it.delay(2, TimeUnit.SECONDS)
    }

}
