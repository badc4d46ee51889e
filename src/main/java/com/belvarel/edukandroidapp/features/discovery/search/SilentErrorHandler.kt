/*
 * Error consumer that discards every throwable and leaves all state unchanged.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

object SilentErrorHandler: Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
