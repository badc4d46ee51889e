/*
 * Shows a 32 dp square avatar image in the toolbar, with 16 dp of space on its right before the
 * title.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal object ChatOnboardingAvatar : Anvil.Renderable {
    // -- Avatar
    override fun view() {
        size(dip(32), dip(32))
        margin(0, 0, dip(16), 0)
        imageResource(R.drawable.bernardinho_face2)
    }
}
