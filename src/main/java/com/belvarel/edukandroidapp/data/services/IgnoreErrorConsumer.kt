package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Consumer

/**
 * Consumer that accepts and ignores an error.
 */
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
