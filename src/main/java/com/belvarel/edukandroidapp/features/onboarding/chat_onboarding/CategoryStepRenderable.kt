/*
 * Renders the category step of the chat onboarding as a vertical block: two fixed messages
 * followed by the category grid, then asks the owner's chat view to scroll that block into view.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class CategoryStepRenderable(
        val content: ChatOnboardingContent,
        val userReplied: Boolean,
        val fullyVisible: Boolean,
        val animate: Boolean
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.orientation(LinearLayout.VERTICAL)

        // Until the user replies, the block only wraps its content; afterwards it keeps at least
        // the owner's minimum height.
        DSL.minimumHeight(if (userReplied) content.owner.minHeight else 0)

        content.owner.chatView.renderMessageRes(R.string.chat_onboarding_category_step_1)
        content.owner.chatView.renderMessageRes(R.string.chat_onboarding_category_step_2)
        content.owner.chatView.renderCategoryGrid(fullyVisible)
        val layout = Anvil.currentView<LinearLayout>()
        content.owner.chatView.scrollToView(animate, content.scrollView, layout)
    }
}
