/*
 * Success handler for requestConfirmation in unenroll; it does nothing with the result.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal object UnenrollConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {}
}
