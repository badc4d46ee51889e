/*
 * Shows the onboarding intro screen and moves on to the next screen when asked. setupGraph injects
 * the view model, builds the layout around it and only then registers this activity with it, so
 * the view model can call navigateNext.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.os.Bundle

import javax.inject.Inject

import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity

class OnboardingIntroActivity : BaseActivity(), OnboardingIntroScreen {

    @Inject lateinit var onboardingIntroViewModel: OnboardingIntroViewModel
    lateinit var onboardingIntroLayout: OnboardingIntroView

    override fun screenName() = "onboarding_intro"

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        // Injection must run first, because the lateinit view model is read on the next line.
        graph.createChatOnboardingMessagesComponent(OnboardingIntroViewModelFactory())
                .injectOnboardingIntroActivity(this)
        onboardingIntroLayout = OnboardingIntroView(this, onboardingIntroViewModel)
        setContentView(onboardingIntroLayout)
        onboardingIntroViewModel.setView(this)
    }

    override fun navigateNext() {
        val intent = AppIntents.afterOnboardingIntroIntent(this)
        startActivity(intent)
        // finish removes this activity from the back stack, so Back does not return to the intro.
        finish()
    }
}
