/*
 * Renders the chat's purpose choices as left-aligned chips, one per purpose in the view model, and
 * fades the list in. Each chip carries its own PurposeClickListener.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import android.view.View
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.WRAP
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.margin
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.gravity

internal class PurposeList(
        internal val parent: ChatOnboardingView2,
        private val enabled: Boolean
) : Anvil.Renderable {
    override fun view() {
        size(MATCH, WRAP)
        gravity(Gravity.LEFT)
        layoutGravity(Gravity.LEFT)
        // The left margin reuses parent.itemSize rather than a dp value; the top, right and bottom
        // margins are 8, 16 and 32dp.
        margin(
                parent.itemSize,
                dip(8),
                dip(16),
                dip(32)
        )

        // Each chip gets its list index and 0 as position arguments, plus the list's shared
        // enabled flag.
        parent.chatOnboardingViewModel.purposes.forEachIndexed { i, purpose ->
            parent.renderCategoryChip(purpose.name, i, 0, PurposeClickListener(this@PurposeList, purpose), enabled)
        }

        // The fade targets this list container itself, fetched as Anvil's current view.
        parent.fadeInView(Anvil.currentView<View>())
    }
}
