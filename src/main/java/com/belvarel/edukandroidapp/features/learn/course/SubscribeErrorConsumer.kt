/*
 * Error path for a presenter request. It clears the loading flag, refreshes the view and then
 * shows the certificate-unavailable snackbar. The received Throwable itself is not used.
 */
package com.belvarel.edukandroidapp.features.learn.course

import io.reactivex.functions.Consumer

internal class SubscribeErrorConsumer(private val presenter: CoursePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.loading = false
        presenter.view.refresh()
        presenter.view.showCertificateUnavailableSnackbar()
    }
}
