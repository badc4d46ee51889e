/*
 * Declares the hook through which a dependency graph fills in an OnboardingIntroActivity.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface OnboardingIntroInjector {
    fun injectOnboardingIntroActivity(activity: OnboardingIntroActivity)
}
