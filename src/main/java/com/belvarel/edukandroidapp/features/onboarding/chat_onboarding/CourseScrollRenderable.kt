/*
 * Configures the horizontal course strip with a hidden scroll bar, 12dp side padding and the row
 * of course cards, then fades the strip in.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CourseScrollRenderable(val chatView: ChatOnboardingView2) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.horizontalScrollBarEnabled(false)
        BaseDSL.padding(BaseDSL.dip(12), 0)
        // Lets cards draw into the side padding while they scroll.
        DSL.clipToPadding(false)
        DSL.linearLayout(CourseButtonsRenderable(this@CourseScrollRenderable))
        chatView.fadeInView(Anvil.currentView<View>())

    }
}
