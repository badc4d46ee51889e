/*
 * Handles a failed certificate load by offering the error to the shared HTTP error handler first.
 * Timber logs it, wrapped in LoadingCertificateException, only if that handler returns false.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CertificateErrorConsumer(private val presenter: CoursePresenter) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(
                error,
                presenter.sessionManager
            )
        ) Timber.e(
            LoadingCertificateException(error)
        )
        // Both view calls run for every error, whether or not it was handled.
        presenter.view.showError()
        presenter.view.hideProgress()
    }
}
