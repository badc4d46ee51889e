/*
 * Declares the injection hook that supplies dependencies to ChatOnboardingActivity.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface ChatOnboardingInjector {
    fun inject(chatOnboardingActivity: ChatOnboardingActivity)
}
