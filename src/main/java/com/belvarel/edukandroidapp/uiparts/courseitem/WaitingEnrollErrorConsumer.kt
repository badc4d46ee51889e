/*
 * Discards every Throwable it receives; accept has an empty body.
 */
package com.belvarel.edukandroidapp.uiparts.courseitem

import io.reactivex.functions.Consumer

internal object WaitingEnrollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
