/*
 * Error-resume function: logs the throwable through Timber and replaces the failed stream with a
 * single false value.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import timber.log.Timber

internal object ReturnFalseOnError : Function<Throwable, ObservableSource<out Boolean>> {

    override fun apply(error: Throwable): Observable<Boolean> {
        Timber.e(error)
        return Observable.just(false)
    }
}
