/*
 * RxJava consumer for a successful user update: it hides the loading state, then, if a view is
 * attached, opens checkout for the offer's plan.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import com.belvarel.edukandroidapp.data.models.User
import io.reactivex.functions.Consumer

class UserUpdatedConsumer(private val viewModel: EarlyRenewalViewModel) : Consumer<User> {

    override fun accept(user: User) {
        viewModel.dismissLoading()
        // The argument is evaluated only when a view is attached; then a null offer or plan throws
        // via !!.
        viewModel.view?.navigateToCheckout(viewModel.offer!!.plan!!)
    }
}
