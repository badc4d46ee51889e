/*
 * Handles an unenroll failure: HttpErrorHandler gets the first chance with the presenter's session
 * manager, only unhandled errors are logged, and progress is hidden either way.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnenrollErrorHandler(
    private val viewModel: CategoryPresenter)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val handled = HttpErrorHandler.handleError(throwable, viewModel.sessionManager)
        if (!handled) {
            Timber.e(UnenrollingException(throwable))
        }

        // Runs whether or not the error was handled; skipped silently when the presenter has no
        // view attached.
        viewModel.view?.setProgressVisible(false)
    }
}
