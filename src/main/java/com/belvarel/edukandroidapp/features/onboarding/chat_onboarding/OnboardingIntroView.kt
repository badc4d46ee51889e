/*
 * Anvil view hosting the onboarding intro. It renders OnboardingContent inside a RelativeLayout
 * and exposes its context and view model to descendants.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.content.Context
import trikita.anvil.DSL.relativeLayout
import trikita.anvil.RenderableView

class OnboardingIntroView(
        val c: Context,
        val onboardingIntroViewModel: OnboardingIntroViewModel
) : RenderableView(c) {
    override fun view() {
        relativeLayout(OnboardingContent(this))
    }

}
