package com.belvarel.edukandroidapp.features.discovery.category

import e.b.d.f

/**
 * Wraps a function so that it can be used as a consumer.
 */
class FunctionConsumer(private val function: (Any) -> Any?) : f<Any> {

    override fun accept(t: Any) {
        function.invoke(t)
    }
}
