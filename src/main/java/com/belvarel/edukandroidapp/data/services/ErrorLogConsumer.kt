/*
 * Error consumer for stream subscriptions that passes each throwable to Timber at error level.
 */
package com.belvarel.edukandroidapp.data.services

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs any intercepted errors.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
