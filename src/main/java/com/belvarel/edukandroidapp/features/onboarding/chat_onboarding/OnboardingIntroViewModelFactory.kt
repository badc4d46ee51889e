/*
 * Builds an OnboardingIntroViewModel around the given analytics tracker and keeps no state of its
 * own.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager

class OnboardingIntroViewModelFactory {

    fun createViewModel(tracker: AnalyticsManager) = OnboardingIntroViewModel(tracker)

}
