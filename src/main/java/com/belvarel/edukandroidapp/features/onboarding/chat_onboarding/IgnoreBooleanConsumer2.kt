package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import e.b.d.f_2

internal object IgnoreBooleanConsumer2 : f_2<Boolean> {
    override fun accept(t: Boolean) {
    }
}
