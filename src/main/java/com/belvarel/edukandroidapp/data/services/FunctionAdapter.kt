/*
 * Adapts a Kotlin lambda to RxJava's Function interface by delegating apply.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Function

class FunctionAdapter(
  private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
  override fun apply(t: Any): Any? =
    function(t)
}
