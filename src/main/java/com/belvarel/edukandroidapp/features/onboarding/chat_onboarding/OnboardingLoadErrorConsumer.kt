/*
 * Handles a failed initial load in attach by logging the error and calling the presenter's
 * showLoadError.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal class OnboardingLoadErrorConsumer(private val presenter: ChatOnboardingPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        timber.log.Timber.e(error)
        presenter.showLoadError()
    }
}
