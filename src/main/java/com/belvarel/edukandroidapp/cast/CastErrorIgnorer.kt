/*
 * Swallows every Throwable it receives, so the error does nothing.
 */
package com.belvarel.edukandroidapp.cast

import io.reactivex.functions.Consumer

internal object CastErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
