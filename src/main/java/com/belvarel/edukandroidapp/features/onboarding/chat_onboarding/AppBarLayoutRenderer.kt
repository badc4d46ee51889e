/*
 * Fills an app bar layout at full width and content height, then nests a toolbar drawn by
 * AppBarToolbar with this renderer as its parent.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.appcompat.v7.AppCompatv7DSL.toolbar

internal class AppBarLayoutRenderer(val chatView: ChatOnboardingView2) : Anvil.Renderable {
    override fun view() {
        size(MATCH, WRAP)
        toolbar(AppBarToolbar(this))
    }
}
