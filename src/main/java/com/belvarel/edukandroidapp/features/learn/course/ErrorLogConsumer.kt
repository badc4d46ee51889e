/*
 * Logs each received throwable at error level through Timber, so it can serve as an Rx error
 * callback.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Timber.e(t)
}
