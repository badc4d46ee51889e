package com.belvarel.edukandroidapp.data.analytics

internal object NoOpErrorConsumer : e.b.d.f<Throwable> {
    override fun accept(t: Throwable) {
    }
}
