/*
 * Logs an Rx error through Timber and does nothing else, so the failure is only recorded.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object IgnoreErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
