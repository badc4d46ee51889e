package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Consumer

/**
 * Logs any intercepted errors.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        m.a.b.a(error)
    }
}
