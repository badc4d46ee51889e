/*
 * Logs a throwable through Timber at error level and also serves directly as a Kotlin error
 * callback.
 */
package com.belvarel.edukandroidapp.data.services

import timber.log.Timber

internal object ThrowableLogHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        logError(e)
    }

    fun logError(e: Throwable) {
        Timber.e(e)
    }

}
