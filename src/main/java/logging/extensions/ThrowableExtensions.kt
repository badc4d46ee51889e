package logging.extensions

import timber.log.Timber

/** Logs this throwable as an error (the form engine logs the errors it ends on). */
fun Throwable.logAsError() = Timber.e(this)
