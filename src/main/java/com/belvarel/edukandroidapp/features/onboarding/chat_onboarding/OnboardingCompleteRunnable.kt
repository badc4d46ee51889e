/*
 * Runnable that, when run, calls proceed on the ChatOnboardingView2's chat onboarding view model.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

internal class OnboardingCompleteRunnable(
        private val parent: ChatOnboardingView2
) : Runnable {
    override fun run() {
        parent.chatOnboardingViewModel.proceed()
    }
}
