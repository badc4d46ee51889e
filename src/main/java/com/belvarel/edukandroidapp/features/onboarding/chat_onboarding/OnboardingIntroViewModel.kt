/*
 * Handles the intro's next action. It asks the attached screen for its name, logs a
 * StartChatOnboarding event with that name, then navigates onward.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents

class OnboardingIntroViewModel(
        private val tracker: AnalyticsManager
) {
    /**
     * setView must run before onNextClicked, otherwise reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onboardingIntroView: OnboardingIntroScreen

    fun setView(onboardingIntroView: OnboardingIntroScreen) {
        this.onboardingIntroView = onboardingIntroView
    }

    fun onNextClicked() {
        val screenName = onboardingIntroView.screenName()
        tracker.trackEvent(OnboardingEvents.StartChatOnboarding(screenName))
        onboardingIntroView.navigateNext()
    }

}
