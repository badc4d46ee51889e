/*
 * Discards every Throwable it receives; accept does nothing.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import io.reactivex.functions.Consumer

internal object EnrollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
