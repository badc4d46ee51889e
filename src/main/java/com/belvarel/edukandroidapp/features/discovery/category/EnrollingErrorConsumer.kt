package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f

/**
 * Handle [Throwable] thrown by an enrolling call.
 */
internal class EnrollingErrorConsumer<in T : Throwable>(
    private val viewModel: CategoryPresenter
) : f<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            m.a.b.a(EnrollingException(error))
        }

        viewModel.view?.showEnrollmentErrorMessage(true)
    }
}
