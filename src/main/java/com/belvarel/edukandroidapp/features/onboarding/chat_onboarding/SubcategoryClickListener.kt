/*
 * Records the tapped subcategory on the chat view model, then asks the chat view to animate on
 * layout, passing the tapped view.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import com.belvarel.edukandroidapp.data.models.Subcategory

internal class SubcategoryClickListener(
        private val parent: SubcategoryButtonsRenderable,
        private val subcategory: Subcategory
) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.chatView.chatOnboardingViewModel.selectedSubcategory = subcategory

        parent.chatView.animateOnLayout(view)
    }

}
