/*
 * Error callback for loading categories. HttpErrorHandler gets the first chance to handle the
 * error, and only errors it does not handle are logged. Then the forced refresh is ended, the
 * empty state is recomputed and the view is redrawn.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

/**
 * Handle [Throwable] thrown by load categories call.
 */
internal class LoadingCategoriesErrorConsumer<T : Throwable>(
    private val viewModel: CategoryPresenter
) : Consumer<T> {

    override fun accept(error: T) {
        // handleError returning true means the error was handled there, so it is not logged a
        // second time.
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            timber.log.Timber.e(LoadingCategoriesException(error))
        }

        viewModel.run {
            forceRefresh = false
            updateEmptyState()
            view?.refreshCourses()
        }
    }
}
