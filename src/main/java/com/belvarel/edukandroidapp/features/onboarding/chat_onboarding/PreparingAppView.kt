/*
 * Root Anvil view of the preparing-app screen; the relative layout lets its children position
 * themselves with above, below and centering rules.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.content.Context
import trikita.anvil.DSL
import trikita.anvil.RenderableView

class PreparingAppView(
        val c: Context,
        val preparingAppViewModel: PreparingAppViewModel
) : RenderableView(c) {
    override fun view() {
        DSL.relativeLayout(PreparingAppLayout(this))
    }
}
