package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to RxJava's Function interface so it can be handed to operators such as
 * flatMap.
 */
class FunctionMapper<T, R>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T & Any) = function.invoke(t)

}
