package com.belvarel.edukandroidapp.features.discovery.category

import io.reactivex.functions.Consumer

/**
 * Wraps a function so that it can be used as a consumer.
 */
class FunctionConsumer(private val function: (Any) -> Any?) : Consumer<Any> {

    override fun accept(t: Any) {
        function.invoke(t)
    }
}
