package log.reporting

import timber.log.Timber

/** Reports exceptions the app survives (the form engine reports a question id it cannot find). */
object Logger {
    fun logException(throwable: Throwable) = Timber.e(throwable)
}
