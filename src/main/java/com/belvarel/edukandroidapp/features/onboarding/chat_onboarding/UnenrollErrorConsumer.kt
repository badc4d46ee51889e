/*
 * Error handler for requestConfirmation in unenroll; it drops the throwable without logging it.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal object UnenrollErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
