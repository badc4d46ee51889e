/*
 * Wraps a failure from saveOnboardingCompletedAt; its message adds the cause's class name and
 * message, and prints null for whichever is absent.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

class SaveOnboardingCompletedAtFailedException(private val throwable: Throwable?) : Exception() {
    override val message: String
        get() = "Error saving onboardingCompletedAt. Details: " + throwable?.javaClass?.simpleName + " " + throwable?.message
}
