/*
 * Stateless shared error consumer that only logs the throwable through Timber at error level.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoggingErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
