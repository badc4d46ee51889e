package com.belvarel.edukandroidapp.features.subscription.membergetmember

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f_2
import m.a.b_2

internal class ErrorConsumer(
        private val presenter: MemberGetMemberPresenter
) : f_2<Throwable> {
    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(error, presenter.sessionManager)) {
            b_2.a(error)
        }
    }
}
