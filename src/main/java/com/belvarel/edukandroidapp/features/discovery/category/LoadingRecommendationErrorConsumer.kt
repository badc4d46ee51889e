/*
 * Error callback for loading recommendations. Errors that HttpErrorHandler does not handle are
 * logged. When the failed load was for page 0, the list is marked empty. In every case reloading
 * is turned off, the empty state is recomputed and the view is redrawn.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

/**
 * Handle [Throwable] thrown by load recommendations call.
 */
internal class LoadingRecommendationErrorConsumer<T : Throwable>(
        private val viewModel: CategoryPresenter
) : Consumer<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            timber.log.Timber.e(LoadingRecommendationException(error))
        }

        viewModel.run {
            // Only a failure on page 0 marks the list as empty; a failure on a later page keeps
            // the courses already shown.
            if (page == 0) {
                isEmpty = true
            }

            isReloading = false
            updateEmptyState()
            view?.refreshCourses()
        }
    }
}
