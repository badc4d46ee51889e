/*
 * Logs a failed save of the onboarding completion time, wrapped in its own exception type so it
 * stands apart in the logs.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveOnboardingErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(SaveOnboardingCompletedAtFailedException(t))
    }
}
