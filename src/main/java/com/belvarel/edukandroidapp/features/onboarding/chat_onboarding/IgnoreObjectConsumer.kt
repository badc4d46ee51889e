/*
 * Accepts any Rx emission and discards it with no side effects.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal object IgnoreObjectConsumer: Consumer<Any> {
    override fun accept(t: Any) {
    }
}
