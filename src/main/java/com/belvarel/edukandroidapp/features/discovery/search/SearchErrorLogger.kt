package com.belvarel.edukandroidapp.features.discovery.search

import io.reactivex.functions.Consumer
import m.a.b_2

object SearchErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        b_2.a(t)
    }
}
