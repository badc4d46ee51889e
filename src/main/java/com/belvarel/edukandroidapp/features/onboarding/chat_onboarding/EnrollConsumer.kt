/*
 * Success handler for confirmEnrollment in enroll; it ignores the emitted value.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import io.reactivex.functions.Consumer

internal object EnrollConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {}
}
