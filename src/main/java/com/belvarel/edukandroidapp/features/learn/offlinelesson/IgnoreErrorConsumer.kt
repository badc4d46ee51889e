/*
 * Error handler that drops any Throwable passed to it by an RxJava subscription.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
