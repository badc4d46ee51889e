package com.belvarel.edukandroidapp.features.learn.course

import timber.log.Timber

/**
 * Singleton function object that logs any throwable passed to it through Timber.
 */
internal object LogThrowableFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
