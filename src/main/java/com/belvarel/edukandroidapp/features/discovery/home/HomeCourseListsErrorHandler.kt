/*
 * Handles a failed load of the home course lists. It clears the enrollment-in-progress flag,
 * redraws, and hands the error to HttpErrorHandler. It then re-checks the empty state.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

class HomeCourseListsErrorHandler(private val viewModel: HomeViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.setEnrollmentInProgress(false)

        viewModel.getHomeView()?.notifyDataChanged()

        // When HttpErrorHandler reports the error as unhandled, it is logged through Timber
        // wrapped in LoadingHomeCourseListsException.
        if (!HttpErrorHandler.handleError(
                throwable,
                viewModel.sessionManager
            )
        ) {
            Timber.e(LoadingHomeCourseListsException(throwable))
        }

        viewModel.evaluateEmptyState()
    }
}
