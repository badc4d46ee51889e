package com.belvarel.edukandroidapp.common.rx

import timber.log.Timber

/**
 * A (Throwable) -> Unit that logs with Timber
 */
object ThrowableReporter : (Throwable) -> Unit {
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun invoke(throwable: Throwable) = logError(throwable)
}
