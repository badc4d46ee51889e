/*
 * Stores the tapped purpose as the chat view model's selection, then calls proceed. The assignment
 * comes first, so the selection is already set when proceed runs.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import com.belvarel.edukandroidapp.data.models.Purpose

internal class PurposeClickListener(
        private val parent: PurposeList,
        private val purpose: Purpose
) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.parent.chatOnboardingViewModel.selectedPurpose = purpose
        parent.parent.chatOnboardingViewModel.proceed()
    }
}
