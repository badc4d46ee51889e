/*
 * Forwards a click to onNextClicked, reaching the view model via NextButton, OnboardingContent and
 * OnboardingIntroView.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View

internal class NextButtonClickListener(
        private val parent: NextButton
) : View.OnClickListener {
    override fun onClick(v: View) {
        parent.parent.parent.onboardingIntroViewModel.onNextClicked()
    }

}
