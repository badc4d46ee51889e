/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each value, including null,
 * to the function.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

class FunctionConsumer2(private val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
