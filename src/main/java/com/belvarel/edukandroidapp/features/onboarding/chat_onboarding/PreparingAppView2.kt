/*
 * Screen-side contract: the user's onboarding inputs plus redraw and navigation callbacks.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

interface PreparingAppView2 {
    fun navigateToNextScreen()
    val userName: String
    val subcategory: String
    fun refresh()
}
