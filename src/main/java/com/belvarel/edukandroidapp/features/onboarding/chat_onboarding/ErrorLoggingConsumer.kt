/*
 * Logs a stream error through Timber, then still moves the presenter on to the user summary.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ErrorLoggingConsumer(private val presenter: ChatOnboardingPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        presenter.showUserSummary()
    }
}
