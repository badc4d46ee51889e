/*
 * Handles a failed email lookup. After hiding loading, an EmailNotFoundException moves the flow to
 * the EMAIL_NOT_FOUND step instead of showing an error.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.data.services.EmailNotFoundException
import io.reactivex.functions.Consumer

internal class SearchEmailErrorHandler(val presenter: LoginViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.hideLoading()
        when (error) {
            is EmailNotFoundException -> presenter.applyStep(LoginViewModel.LoginStep.EMAIL_NOT_FOUND)
            else -> {
                // HttpErrorHandler gets every other error. If it handles one, a network error is
                // shown; if not, the error is logged as SearchEmailException and a generic error
                // appears.
                if (!HttpErrorHandler.handleError(error, presenter.sessionManager)) {
                    timber.log.Timber.e(SearchEmailException(error))
                    presenter.view?.showGenericError()
                } else {
                    presenter.view?.showNetworkError()
                }
            }
        }
    }
}
