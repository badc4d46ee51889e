/*
 * Handles a failed load of a further page. It resets the all-pages-loaded flag and hands the error
 * to HttpErrorHandler. It then re-checks the empty state.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadMoreErrorHandler(private val viewModel: HomeViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.setAllPagesLoaded(false)

        if (!HttpErrorHandler.handleError(
                throwable,
                viewModel.sessionManager
            )
        ) {
            // Only errors that HttpErrorHandler reports as unhandled are logged, wrapped in
            // LoadMoreCourseListsException.
            Timber.e(LoadMoreCourseListsException(throwable))
        }

        viewModel.evaluateEmptyState()
    }
}
