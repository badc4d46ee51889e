package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import e.b.d.f

/**
 * Handle [Throwable] thrown by load recommendations call.
 */
internal class LoadingRecommendationErrorConsumer<in T : Throwable>(
        private val viewModel: CategoryPresenter
) : f<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            m.a.b.a(LoadingRecommendationException(error))
        }

        viewModel.run {
            if (page == 0) {
                setEmpty(true)
            }

            setReloading(false)
            updateEmptyState()
            view?.refreshCourses()
        }
    }
}
