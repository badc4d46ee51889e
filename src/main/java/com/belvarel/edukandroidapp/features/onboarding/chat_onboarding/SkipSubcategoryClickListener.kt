/*
 * Handles the skip chip: it clears the selected subcategory to null, then hands the clicked view
 * to animateOnLayout.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View

internal class SkipSubcategoryClickListener(
        val parent: SubcategoryButtonsRenderable
) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.chatView.chatOnboardingViewModel.selectedSubcategory = null
        parent.chatView.animateOnLayout(view)
    }
}
