/*
 * Builds the vertical list of chat step sections, adding one section for every step the view model
 * has reached, so earlier steps stay on screen below each other. Each section gets flags worked
 * out here from the current step and the selections: whether it is the active step and whether its
 * options are highlighted or shown in alternate form. The last section also gets an auto-scroll
 * flag. The scroll view handed in by ChatOnboardingScroll is passed down so that section can
 * scroll it.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.text.SpannableString
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.utils.DrawableImageSpan

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class ChatOnboardingContent(val owner: ChatOnboardingScroll, val scrollView: NestedScrollView) : Anvil.Renderable {
    override fun view() {
        size(MATCH, MATCH)
        orientation(LinearLayout.VERTICAL)
        margin(0, dip(16), 0, 0)
        padding(0)
        // Reaches ChatOnboardingView2 through Scroll, Body and Screen, so its view model and
        // render helpers are in scope.
        with(owner.owner.owner.views) {
            val viewModel = chatOnboardingViewModel
            val currentStep = viewModel.step

            if (currentStep >= ChatOnboardingPresenter.CATEGORY_STEP) {
                val active = currentStep == ChatOnboardingPresenter.CATEGORY_STEP
                val editing = active && viewModel.selectedPurpose == null
                linearLayout(PurposeStepRenderable(this@ChatOnboardingContent, active, editing))
            }

            if (currentStep >= ChatOnboardingPresenter.PURPOSE_STEP) {
                val active = currentStep == ChatOnboardingPresenter.PURPOSE_STEP
                // Alternate options appear only on the active step, when nothing is selected and
                // canProceed is false.
                val alternateOptions = active && !viewModel.canProceed && viewModel.selectedCategory == null
                val hightlightOthers = active && viewModel.selectedCategory == null
                linearLayout(CategoryStepRenderable(this@ChatOnboardingContent, active, hightlightOthers, alternateOptions))
            }

            // With zero or one subcategories this section is never drawn, even after the step is
            // reached; a list of size 1 leaves it out.
            if (currentStep >= ChatOnboardingPresenter.SUBCATEGORY_STEP && viewModel.subcategories.size > 1) {
                val active = currentStep == ChatOnboardingPresenter.SUBCATEGORY_STEP
                val alternateOptions = active && !viewModel.canProceed && viewModel.selectedSubcategory == null
                val hightlightOthers = active && viewModel.selectedSubcategory == null
                val text = SpannableString(c.resources.getString(R.string.chat_onboarding_subcategory_step_1))
                val span = DrawableImageSpan(c, R.drawable.like_emoji)
                // The last character of the message is drawn as an emoji image
                text.setSpan(span, text.lastIndex, text.lastIndex + 1, 0)
                linearLayout(SubcategoryStepRenderable(this@ChatOnboardingContent, active, text, hightlightOthers, alternateOptions))
            }

            if (currentStep >= ChatOnboardingPresenter.DONE_STEP) {
                // Auto-scroll only when the view model is neither busy nor able to proceed.
                val autoScroll = currentStep >= ChatOnboardingPresenter.DONE_STEP && !viewModel.canProceed &&
                        !viewModel.busy
                linearLayout(SuggestedCoursesSection(this@ChatOnboardingContent, autoScroll))
            }
        }
    }
}
