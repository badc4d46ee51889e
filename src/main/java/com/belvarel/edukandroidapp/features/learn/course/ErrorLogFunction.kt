/*
 * Singleton that lets Timber error logging be passed wherever a (Throwable) -> Unit callback is
 * expected. invoke just delegates to logError.
 */
package com.belvarel.edukandroidapp.features.learn.course

import timber.log.Timber

internal object ErrorLogFunction : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
        logError(error)
    }

    fun logError(error: Throwable) {
        Timber.e(error)
    }
}
