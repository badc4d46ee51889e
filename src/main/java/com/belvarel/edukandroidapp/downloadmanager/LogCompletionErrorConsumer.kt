/*
 * Error handler that logs the throwable it receives through Timber and does nothing else.
 */
package com.belvarel.edukandroidapp.downloadmanager

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object LogCompletionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
