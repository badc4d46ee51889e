package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import e.b.d.f_2
import m.a.b_2

internal object ErrorLoggingConsumer3 : f_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.a(t)
    }
}
