/*
 * Dagger module that builds the checkout success view model from the session manager and the user
 * repository.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout_success

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.UserRepository

import dagger.Module
import dagger.Provides

@Module
class CheckoutSuccessModule {
    /**
     * There is no scope annotation, so each injection builds a fresh view model.
     */
    @Provides
    fun provideCheckoutSuccessViewModel(
        sessionManager: SessionManager,
        userService: UserRepository
    ) = CheckoutSuccessViewModel(
        sessionManager,
        userService
    )
}
