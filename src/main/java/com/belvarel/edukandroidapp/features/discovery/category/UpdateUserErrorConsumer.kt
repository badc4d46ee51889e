package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f

/**
 * Handle [Throwable] thrown by update user interests call.
 */
internal class UpdateUserErrorConsumer<in T : Throwable>(
    private val viewModel: CategoryPresenter
) : f<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            m.a.b.a(UpdateUserException(error))
        }

        viewModel.run {
            setUserDirty(false)
            view?.refreshCourses()
        }
    }
}
