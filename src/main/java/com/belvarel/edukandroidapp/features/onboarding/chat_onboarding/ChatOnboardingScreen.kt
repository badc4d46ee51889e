/*
 * Top-level render for the chat onboarding screen: it draws the app bar and then the body inside a
 * relative layout.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class ChatOnboardingScreen(val views: ChatOnboardingView2, val stepIndex: Int) : Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)
        with(views) {
            renderAppBar()
            // Reset to 0 on every render, before the body is drawn.
            animationIndex = 0
            relativeLayout(ChatOnboardingBody(this@ChatOnboardingScreen))
        }
    }
}
