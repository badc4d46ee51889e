/*
 * Configures a full-width, 68dp-tall next button pinned to the bottom of its parent, with a 16dp
 * margin. A click builds a NextButtonClickListener from this instance, which climbs the parent
 * chain back to the view model.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.Backgrounds.TextStyles
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.alignParentBottom
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.onClick
import trikita.anvil.DSL.text

internal class NextButton(
        internal val parent: OnboardingContent
) : () -> Unit {
    override fun invoke() {
        size(MATCH, dip(68))
        text(R.string.chat_onboarding_intro_next)
        alignParentBottom()
        margin(dip(16))
        TextStyles.button()
        onClick(NextButtonClickListener(this@NextButton))
    }
}
