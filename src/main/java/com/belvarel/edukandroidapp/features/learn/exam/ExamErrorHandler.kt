/*
 * On any error, tells the attached view, if there is one, to show failure and the
 * certificate-loading error.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal class ExamErrorHandler(private val presenter: ExamViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        presenter.view?.showFailed()
        presenter.view?.showCertificateLoadingError()
    }
}
