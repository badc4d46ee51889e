package com.belvarel.edukandroidapp.ui.offline.course

import android.content.Context
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.SessionManager

/**
 * The downloads' subscribe call-to-action (offline_courses__subscribe, OfflineCourseCtaBinding): hidden for a user whose
 * subscription has access, labelled for the trial when the user never had one, and opening the pricing table.
 */
class OfflineCourseModel(private val context: Context, private val sessionManager: SessionManager) {

    fun isTrialAvailable(): Boolean {
        val subscription = sessionManager.currentUser?.subscription
        return subscription == null || (!subscription.hasAccess() && !subscription.trialled)
    }

    fun isCtaHidden(): Boolean = sessionManager.currentUser?.hasSubscriptionWithAccess() == true

    fun onCtaClicked() = context.startActivity(AppIntents.pricingTableIntent(context))
}
