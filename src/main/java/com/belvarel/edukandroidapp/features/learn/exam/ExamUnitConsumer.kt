/*
 * Accepts each Unit value and ignores it, performing no action.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal object ExamUnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {}
}
