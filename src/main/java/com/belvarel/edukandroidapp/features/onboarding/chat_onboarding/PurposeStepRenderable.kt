/*
 * Renders the purpose step as a vertical block with one message and the category chips, whose
 * state follows purposeSelected, then scrolls the block into view.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class PurposeStepRenderable(
        val content: ChatOnboardingContent,
        val userReplied: Boolean,
        val purposeSelected: Boolean
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.orientation(LinearLayout.VERTICAL)

        // Wraps its content until the user replies, then keeps the owner's minimum height.
        DSL.minimumHeight(if (userReplied) content.owner.minHeight else 0)

        content.owner.chatView.renderMessageRes(R.string.chat_onboarding_purpose_step_1)

        content.owner.chatView.renderCategoryChips(purposeSelected)

        val layout = Anvil.currentView<LinearLayout>()
        // Unlike the other steps, this one always scrolls without animation.
        content.owner.chatView.scrollToView(false, content.scrollView, layout)
    }
}
