package com.belvarel.edukandroidapp.features.discovery.category

import e.b.d.f_2

internal object NoOpConsumer: f_2<Unit> {
    override fun accept(t: Unit) {
    }
}
