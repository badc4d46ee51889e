/*
 * Handles certificate-loading failures by passing the error and the presenter's session manager to
 * HttpErrorHandler, and logs it wrapped in LoadingCertificatesException only when the handler
 * returns false.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CertificatesErrorConsumer(private val presenter: ProfilePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {

        if (!HttpErrorHandler.handleError(e, presenter.sessionManager))
            Timber.e(LoadingCertificatesException(e))
    }
}
