/*
 * Styles the toolbar title as bold primary text with default spacing, and shows the screen title
 * string.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.graphics.Typeface
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.ui.typography.SpacingStyles
import com.belvarel.edukandroidapp.ui.typography.fonts.TextStyles
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal object ChatOnboardingTitle : Anvil.Renderable {
    override fun view() {
        size(WRAP, WRAP)

        id(R.id.title)
        // Sets a rule that places the title to the left of the view with id course_tag.
        toLeftOf(R.id.course_tag)

        typeface(Typeface.DEFAULT_BOLD)
        TextStyles.primaryText()
        SpacingStyles.defaultSpacing()

        text(R.string.chat_onboarding_screen_title)
    }
}
