/*
 * RxJava error consumer for a failed user update: it hides the loading state first, then, if a
 * view is attached, shows the error's message, which may be null.
 */
package com.belvarel.edukandroidapp.features.subscription.early_renewal

import io.reactivex.functions.Consumer

class UserUpdateErrorHandler(private val viewModel: EarlyRenewalViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.dismissLoading()
        viewModel.view?.showUserUpdateError(throwable.message)
    }
}
