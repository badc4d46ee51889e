/*
 * Logs any throwable it is invoked with through Timber at error level.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import timber.log.Timber

internal object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
