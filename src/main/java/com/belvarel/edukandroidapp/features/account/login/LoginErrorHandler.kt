/*
 * Handles a failed login. It first hides loading, then shows a credentials error for
 * InvalidEmailOrPasswordException and passes any other error to HttpErrorHandler.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.data.services.InvalidEmailOrPasswordException
import io.reactivex.functions.Consumer

internal class LoginErrorHandler(val presenter: LoginViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.hideLoading()
        when (error) {
            is InvalidEmailOrPasswordException -> presenter.view?.showInvalidCredentialsError()
            else -> {
                // If HttpErrorHandler handles the error, a network error is shown. If not, the
                // error is logged wrapped in LoginException and a generic error appears.
                if (!HttpErrorHandler.handleError(error, presenter.sessionManager)) {
                    timber.log.Timber.e(LoginException(error))
                    presenter.view?.showGenericError()
                } else {
                    presenter.view?.showNetworkError()
                }
            }
        }
    }
}
