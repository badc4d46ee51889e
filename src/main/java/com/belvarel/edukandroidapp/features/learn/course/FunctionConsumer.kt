/*
 * Wraps a Kotlin function as an RxJava Consumer and forwards each accepted non-null value straight
 * to it.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T: Any>(private val function: (T) -> Unit): Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
