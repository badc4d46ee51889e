/*
 * RxJava error consumer that swallows every throwable, so failures end quietly.
 */
package com.belvarel.edukandroidapp.data.analytics

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
