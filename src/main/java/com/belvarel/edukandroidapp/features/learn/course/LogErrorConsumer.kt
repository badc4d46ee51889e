/*
 * A stateless RxJava error consumer that logs every throwable it receives through Timber.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
