/*
 * Holds the state of the success screen and decides what continue does. The module constructs it,
 * the activity calls bind, and the rendered views read plan, isTrial and user.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.services.UserRepository

class CheckoutSuccessViewModel(
    private val sessionManager: SessionManager,
    private val userService: UserRepository
) {
    /**
     * Set only by bind, so reading it before bind throws.
     */
    lateinit var plan: Plan
    var isTrial: Boolean = true

    private var view: CheckoutSuccessViewDelegate? = null
    /**
     * Read once at construction; the !! throws there if no user is stored.
     */
    val user: User = sessionManager.getStoredUser()!!

    /**
     * Reads the stored user again on each call and gives false when none is stored.
     */
    fun mustChooseCategories(): Boolean {
        return sessionManager.getStoredUser()?.mustChooseSubscriptionCategories() ?: false
    }

    fun onContinue() {
        val currentUser = user
        val subscription = currentUser.subscription!!

        // With three or more category ids, an analytics event listing the categories is sent
        // through the view before navigating.
        if (subscription.categoryIds.size > 2) {
            view!!.showSurveyResult(CheckoutAnalytics.ChooseCategory(
                view!!.screenName(),
                currentUser.subscription!!.categories
            ))
        }

        // Users who must still pick categories go home; all others simply close the screen.
        // Nothing happens when no view is bound.
        if (mustChooseCategories()) {
            if (view != null) {
                view!!.navigateHome()
            }
        } else {
            if (view != null) {
                view!!.dismiss()
            }
        }
    }

    /**
     * Called by the activity before rendering; it stores the delegate, the plan and the trial
     * flag.
     */
    fun bind(checkoutSuccessView: CheckoutSuccessViewDelegate, plan: Plan, trial: Boolean) {
        view = checkoutSuccessView
        this.plan = plan
        isTrial = trial
    }
}
