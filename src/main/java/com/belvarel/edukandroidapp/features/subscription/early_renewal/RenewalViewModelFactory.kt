/*
 * Creates an EarlyRenewalViewModel from the three services passed in; it holds no state, so each
 * call returns a new view model.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository

class RenewalViewModelFactory {

    fun createRenewalViewModel(
            subscriptionService: SubscriptionService,
            userService: UserRepository,
            sessionManager: SessionManager
    ) = EarlyRenewalViewModel(subscriptionService, userService, sessionManager)
}
