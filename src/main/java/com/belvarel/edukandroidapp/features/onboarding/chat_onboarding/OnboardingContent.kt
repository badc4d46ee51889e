/*
 * Fills the intro screen with the content column and the next button, showing the button through
 * ScreenContainer. Each child receives this instance so it can reach OnboardingIntroView.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.ui.components.Components
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.linearLayout

internal class OnboardingContent(
        internal val parent: OnboardingIntroView
) : Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)
        linearLayout(ContentColumn(this@OnboardingContent))
        Components.ScreenContainer.show(NextButton(this@OnboardingContent))
    }

}
