/*
 * Error consumer that discards every throwable with no side effect.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer

object IgnoringErrorHandler: Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
