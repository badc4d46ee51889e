/*
 * Handles a failed auto-renew update: the error goes to HttpErrorHandler first and is logged as
 * SetAutoRenewException only if it is not handled there.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

class SetAutoRenewErrorConsumer<T>(private val presenter: ProfilePresenter): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if(!HttpErrorHandler.handleError (error, presenter.sessionManager)) {
            timber.log.Timber.e(SetAutoRenewException(error))
        }
        // Runs in both cases, so the updating flag is cleared before the view is refreshed and the
        // error is shown.
        presenter.isUpdating = false
        presenter.profileView.refreshView()
        presenter.profileView.showError()
    }
}
