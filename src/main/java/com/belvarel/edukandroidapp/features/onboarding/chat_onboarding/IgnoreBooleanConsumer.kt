/*
 * Accepts a Boolean emission from an Rx stream and discards it.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal object IgnoreBooleanConsumer: Consumer<Boolean> {
    override fun accept(t: Boolean) {
    }
}
