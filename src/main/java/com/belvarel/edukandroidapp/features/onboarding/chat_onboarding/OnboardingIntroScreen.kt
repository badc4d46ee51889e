/*
 * Contract the intro view model uses to read a screen name and to navigate onward.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface OnboardingIntroScreen {

    fun navigateNext()
    fun screenName(): String

}
