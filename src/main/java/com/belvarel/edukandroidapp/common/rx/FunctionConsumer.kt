package com.belvarel.edukandroidapp.common.rx

import io.reactivex.functions.Consumer

/**
 * Consumer that uses a function to do the actual consuming
 */
class FunctionConsumer(private val action: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(t: Any?) {
        action(t)
    }
}
