/*
 * Success handler that discards the Unit values an RxJava stream emits.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import io.reactivex.functions.Consumer

internal object IgnoreResultConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
        //ignored
    }
}
