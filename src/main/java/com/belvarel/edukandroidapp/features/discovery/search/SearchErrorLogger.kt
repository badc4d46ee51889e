/*
 * Error consumer that logs each throwable at error level through Timber and does nothing else.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer
import timber.log.Timber

object SearchErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
