/*
 * Draws the dialog pointer image at full width with no weight. It is pulled up 2 dp onto the view
 * above and has 10 dp of space below.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal object DialogPointerRenderer : Anvil.Renderable {
    override fun view() {
        weight(0f)
        size(MATCH, WRAP)
        imageResource(R.drawable.dialog_pointer)
        margin(0, dip(-2), 0, dip(10))
    }
}
