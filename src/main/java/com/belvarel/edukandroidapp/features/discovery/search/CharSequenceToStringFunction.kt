/*
 * This stateless RxJava Function turns each CharSequence into a String, so operators further down
 * the chain receive plain strings.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Function

internal object CharSequenceToStringFunction : Function<CharSequence, String> {
    override fun apply(charSequence: CharSequence): String {
        return charSequence.toString()
    }
}
