/*
 * Error consumer that does nothing with any Throwable, for subscribing to streams where a failure
 * should have no effect.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // No-oping
    }
}
