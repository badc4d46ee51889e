package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Unit> {
    override fun accept(unit: Unit) {
    }
}
