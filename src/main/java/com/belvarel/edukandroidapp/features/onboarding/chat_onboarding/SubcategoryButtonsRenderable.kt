/*
 * Lays out the subcategory chips as a two-column grid, left aligned and indented by the chat
 * view's item size, with an extra skip chip after them. Each chip gets its row and column from its
 * index, plus a click listener bound to its subcategory. Every chip shares the enabled flag, and
 * the whole grid fades in.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import android.view.View
import com.belvarel.edukandroidapp.R
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL
import trikita.anvil.DSL

internal class SubcategoryButtonsRenderable(
        val chatView: ChatOnboardingView2,
        val enabled: Boolean
) : Anvil.Renderable {
    override fun view() {
        BaseDSL.size(BaseDSL.FILL, BaseDSL.WRAP)
        DSL.gravity(Gravity.LEFT)
        BaseDSL.layoutGravity(Gravity.LEFT)
        BaseDSL.margin(chatView.itemSize, BaseDSL.dip(8), BaseDSL.dip(16), BaseDSL.dip(32))

        chatView.chatOnboardingViewModel.subcategories.forEachIndexed { index, subcategory ->
            // The parity of the index tells in which column of the chip grid we are currently rendering
            val buttonWeight = index % 2
            // Index 5, for example, lands in row 2, column 1.
            val buttonRow = index / 2
            val clickListener = SubcategoryClickListener(this, subcategory)
            chatView.renderCategoryChip(subcategory.name, buttonRow, buttonWeight, clickListener, enabled)
        }

        // The skip option is always rendered last.
        val skipSubcategoryIndex = chatView.chatOnboardingViewModel.subcategories.size
        val skipSubcategoryName = chatView.c.resources.getString(R.string.chat_onboarding_skip_subcategory)
        val buttonWeight = skipSubcategoryIndex % 2
        val buttonRow = skipSubcategoryIndex / 2
        val skipSubcategoryListener = SkipSubcategoryClickListener(this)

        chatView.renderCategoryChip(skipSubcategoryName, buttonRow, buttonWeight, skipSubcategoryListener, enabled)
        chatView.fadeInView(Anvil.currentView<View>())
    }
}
