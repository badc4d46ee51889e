package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f

/**
 * Handle [Throwable] thrown by load categories call.
 */
internal class LoadingCategoriesErrorConsumer<in T : Throwable>(
    private val viewModel: CategoryPresenter
) : f<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            m.a.b.a(LoadingCategoriesException(error))
        }

        viewModel.run {
            setForceRefresh(false)
            updateEmptyState()
            view?.refreshCourses()
        }
    }
}
