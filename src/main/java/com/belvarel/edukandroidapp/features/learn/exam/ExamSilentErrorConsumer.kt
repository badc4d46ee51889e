/*
 * Accepts any Throwable and discards it without logging or view updates.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal object ExamSilentErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
