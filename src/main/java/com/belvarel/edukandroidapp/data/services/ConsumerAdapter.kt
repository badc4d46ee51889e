/*
 * Lets a Kotlin function act as an RxJava Consumer, discarding its result.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Consumer

class ConsumerAdapter(private val function: (Any?) -> Any) : Consumer<Any?> {

    override fun accept(arg: Any?) {
        function(arg)
    }

}
