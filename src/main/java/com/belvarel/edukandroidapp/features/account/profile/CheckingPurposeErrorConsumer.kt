/*
 * Handles a failed request by first offering the error to HttpErrorHandler with the presenter's
 * session manager; the error is logged through Timber, wrapped in CheckingPurposeException, only
 * when that call returns false.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.home.CheckingPurposeException
import io.reactivex.functions.Consumer

class CheckingPurposeErrorConsumer<T>(
    private val presenter: ProfilePresenter
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if(!HttpErrorHandler.handleError (error, presenter.sessionManager)) {
            timber.log.Timber.e(CheckingPurposeException(error))
        }
    }
}
