package com.belvarel.edukandroidapp.features.discovery.home

import e.b.d.f_2
import m.a.b_2

object LoggingErrorHandler : f_2<Throwable> {

    override fun accept(throwable: Throwable) {
        b_2.a(throwable)
    }
}
