/*
 * Lays out the chat onboarding body: a full-size scroll area holding the chat steps, then a footer
 * once the final step is reached and a centered spinner, both chosen from the view model.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.google.android.material.appbar.AppBarLayout

import com.belvarel.edukandroidapp.attrs.AttrDsl

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*
import trikita.anvil.support.v4.Supportv4DSL.*

internal class ChatOnboardingBody(val owner: ChatOnboardingScreen) : Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)
        AttrDsl.setBehavior(AppBarLayout.ScrollingViewBehavior())
        nestedScrollView(ChatOnboardingScroll(this))
        if (owner.views.chatOnboardingViewModel.step >= ChatOnboardingPresenter.DONE_STEP) {
            owner.views.renderFooter()
        }
        // The spinner is drawn over the scroll area whenever canProceed is true, and
        // LoadingSpinner centers itself in this relative layout.
        if (owner.views.chatOnboardingViewModel.canProceed) {
            progressBar(LoadingSpinner)
        }
    }
}
