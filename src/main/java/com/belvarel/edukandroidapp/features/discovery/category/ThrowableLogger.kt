package com.belvarel.edukandroidapp.features.discovery.category

import m.a.b_2

internal object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        b_2.a(throwable)
    }
}
