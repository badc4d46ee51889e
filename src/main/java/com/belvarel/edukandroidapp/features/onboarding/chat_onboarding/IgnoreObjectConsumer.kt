package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import e.b.d.f_2

internal object IgnoreObjectConsumer: f_2<Any> {
    override fun accept(t: Any) {
    }
}
