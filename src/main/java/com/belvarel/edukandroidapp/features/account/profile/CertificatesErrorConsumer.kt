package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import m.a.b_2

internal class CertificatesErrorConsumer(private val presenter: ProfilePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {

        if (!HttpErrorHandler.handleError(e, presenter.sessionManager))
            b_2.a(LoadingCertificatesException(e))
    }
}
