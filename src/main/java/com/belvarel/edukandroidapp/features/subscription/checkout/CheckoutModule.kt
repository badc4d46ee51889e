/*
 * Supplies Dagger with a CheckoutPresenter built from the session, user repository, subscription
 * service and analytics tracker, each taken from other bindings in the graph.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import dagger.Module
import dagger.Provides

@Module
class CheckoutModule() {
    /**
     * Returns a CheckoutPresenter despite the method name; with no scope annotation, Dagger calls
     * it on every injection, so each request gets a new presenter.
     */
    @Provides
    fun createCheckoutViewModel(sessionManager: SessionManager,
                                userService: UserRepository,
                                subscriptionService: SubscriptionService,
                                tracker: AnalyticsManager
                                ) = CheckoutPresenter(sessionManager, userService, subscriptionService, tracker)
}
