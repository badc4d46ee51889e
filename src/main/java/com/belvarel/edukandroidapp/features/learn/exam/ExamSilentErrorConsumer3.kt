/*
 * Also discards every Throwable it gets, with no logging or effect.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal object ExamSilentErrorConsumer3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
