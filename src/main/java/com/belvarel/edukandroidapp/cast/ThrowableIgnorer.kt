/*
 * A single shared RxJava error consumer that discards every throwable it receives.
 */
package com.belvarel.edukandroidapp.cast

import io.reactivex.functions.Consumer

object ThrowableIgnorer: Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
