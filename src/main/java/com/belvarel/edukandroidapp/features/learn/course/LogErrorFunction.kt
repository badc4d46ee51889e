/*
 * Logs a throwable through Timber, in the form of a plain Kotlin function object.
 */
package com.belvarel.edukandroidapp.features.learn.course

import timber.log.Timber

internal object LogErrorFunction : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = Timber.e(error)
}
