/*
 * Finishes a subscription update by clearing the presenter's updating flag and refreshing the
 * view. When the update did not come from auto-renew, it first tracks an UncheckedAutoRenew event.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.analytics.events.UncheckedAutoRenew
import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

class SubscriptionUpdateConsumer(private val presenter: ProfilePresenter, private val fromAutoRenew: Boolean): Consumer<User>
{
    override fun accept(user: User?) {
        // Tracking
        if(!fromAutoRenew){
            // Reads the session's stored user, not the emitted one, so the stored user and its
            // subscription must both be present.
            val user = presenter.sessionManager.getStoredUser()!!
            val sub = user.subscription!!
            val daysSinceBeginDate = sub.daysSinceBeginDate
            presenter.tracker.trackEvent(UncheckedAutoRenew(presenter.profileView.screenName(), daysSinceBeginDate,fromAutoRenew))
        }
        presenter.isUpdating = false
        presenter.profileView.refreshView()
    }
}
