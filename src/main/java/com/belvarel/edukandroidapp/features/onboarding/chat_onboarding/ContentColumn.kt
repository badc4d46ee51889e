/*
 * Renders the intro screen's vertical, horizontally centered column: dialog text, a pointer image,
 * then the mascot image, stacked in that order. The dialog renderer gets this column so it can
 * reach the OnboardingContent held in parent.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import android.widget.LinearLayout
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.gravity
import trikita.anvil.DSL.imageView
import trikita.anvil.DSL.orientation
import trikita.anvil.DSL.textView

internal class ContentColumn(
        internal val parent: OnboardingContent
) : Anvil.Renderable {
    override fun view() {
        orientation(LinearLayout.VERTICAL)
        size(MATCH, MATCH)
        gravity(Gravity.CENTER_HORIZONTAL)

        textView(IntroDialogRenderer(this@ContentColumn))
        imageView(DialogPointerRenderer)
        imageView(MascotImageView)
    }
}
