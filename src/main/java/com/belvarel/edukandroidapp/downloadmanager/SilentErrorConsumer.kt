/*
 * Error handler that discards every throwable it receives, with no logging.
 */
package com.belvarel.edukandroidapp.downloadmanager

import io.reactivex.functions.Consumer

internal object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored here
    }
}
