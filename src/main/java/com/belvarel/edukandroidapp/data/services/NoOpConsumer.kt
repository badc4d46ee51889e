package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Consumer

/**
 * Consumer that accepts and ignores an argument.
 */
internal object NoOpConsumer : Consumer<Unit> {
    override fun accept(value: Unit) { }
}
