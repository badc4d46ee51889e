/*
 * Renders the subcategory step as a vertical block of three messages and a footer in the state
 * given by subcategorySelected. It then scrolls to the block, animating only when animate is set.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.text.SpannableString
import android.widget.LinearLayout
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class SubcategoryStepRenderable(
        val content: ChatOnboardingContent,
        val userReplied: Boolean,
        val messageText: SpannableString,
        val subcategorySelected: Boolean,
        val animate: Boolean
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.orientation(LinearLayout.VERTICAL)
        DSL.minimumHeight(if (userReplied) content.owner.minHeight else 0)

        content.owner.chatView.renderMessage(messageText)
        // The second message is formatted with the selected category's name, so selectedCategory
        // must be set before this step renders, or the !! throws a NullPointerException.
        content.owner.chatView.renderMessage(content.owner.chatView.c.resources.getString(
                R.string.chat_onboarding_subcategory_step_2,
                content.owner.chatView.chatOnboardingViewModel.selectedCategory!!.name))

        content.owner.chatView.renderMessageRes(R.string.chat_onboarding_subcategory_step_3)

        content.owner.chatView.renderFooterState(subcategorySelected)

        val layout = Anvil.currentView<LinearLayout>()
        content.owner.chatView.scrollToView(animate, content.scrollView, layout)
    }
}
