/*
 * Renders the last chat section: the suggested-courses messages followed by a horizontal list. The
 * first line gets a skip prefix when no subcategory was chosen, and the second line ends in a
 * heart emoji image. The section then hands itself to scrollToView along with the autoScroll flag.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.text.SpannableString
import android.widget.LinearLayout

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.utils.DrawableImageSpan

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.*
import trikita.anvil.DSL.*

internal class SuggestedCoursesSection(private val owner: ChatOnboardingContent, val autoScroll: Boolean) : Anvil.Renderable {
    override fun view() {
        size(MATCH, WRAP)
        orientation(LinearLayout.VERTICAL)
        // The minimum height is stepIndex, taken as pixels, plus 68dp. For example, stepIndex 400
        // on a density-2 screen gives 400 + 136 = 536 px.
        minimumHeight(owner.owner.owner.owner.stepIndex + dip(68))
        with(owner.owner.owner.owner.views) {
            val viewModel = chatOnboardingViewModel
            if (viewModel.selectedSubcategory != null) {
                renderMessageRes(R.string.chat_onboarding_suggested_courses_step_1)
            } else {
                renderMessage(c.resources.getString(R.string.chat_onboarding_suggested_courses_step_prefix_on_skip) + " " + c.resources.getString(R.string.chat_onboarding_suggested_courses_step_1))
            }
            val text = SpannableString(c.resources.getString(R.string.chat_onboarding_suggested_courses_step_2))
            val span = DrawableImageSpan(c, R.drawable.heart_emoji)
            // The last character of the message is drawn as an emoji image
            text.setSpan(span, text.lastIndex, text.lastIndex + 1, 0)
            renderMessage(text)
            renderMessageRes(R.string.chat_onboarding_suggested_courses_step_3)
            renderHorizontalScroll()

            // Here currentView is this section's own LinearLayout, which is passed along with the
            // outer scroll view.
            scrollToView(autoScroll, owner.scrollView, Anvil.currentView<LinearLayout>())
        }
    }
}
