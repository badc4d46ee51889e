package com.belvarel.edukandroidapp.common.rx

import io.reactivex.functions.Consumer

/**
 * Consumer that does nothing when an error happens
 */
object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
