/*
 * Callbacks a chat onboarding presenter uses to show loading, redraw, and show a titled dialog.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.base.EventTrackable

interface ChatOnboardingView : EventTrackable {
    fun showLoading()
    fun refresh()
    fun showDialog(title: String, message: String)
}
