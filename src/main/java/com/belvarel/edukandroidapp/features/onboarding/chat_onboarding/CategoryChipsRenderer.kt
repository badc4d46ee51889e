/*
 * Renders the category grid. Each category from the presenter becomes one chip, and the whole grid
 * then fades in through the view's shared stagger.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.Gravity
import android.view.View
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class CategoryChipsRenderer(private val chatView: ChatOnboardingView2, private val enabled: Boolean) : Anvil.Renderable {
    override fun view() {
        size(MATCH, WRAP)
        gravity(Gravity.LEFT)
        layoutGravity(Gravity.LEFT)
        // The left margin is the view's itemSize, so the grid lines up with the inset used by the
        // chat bubbles.
        margin(chatView.itemSize, dip(8), dip(16), dip(32))

        // Categories are laid out two per row: index 5 lands in row 2, column 1. Tapping a chip
        // stores that category on the presenter and queues the delayed completion step.
        chatView.chatOnboardingViewModel.categories.forEachIndexed { i, category ->
            chatView.renderCategoryChip(category.name, i / 2, i % 2, View.OnClickListener {
                chatView.chatOnboardingViewModel.selectedCategory = category
                chatView.animateOnLayout(it)
            }, enabled)
        }
        chatView.fadeInView(Anvil.currentView<View>())
    }
}
