/*
 * Error callback for updating the user's interests. Errors that HttpErrorHandler does not handle
 * are logged. Then the dirty-user flag is cleared and the view is redrawn, so the screen leaves
 * its pending state even though the update failed.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

/**
 * Handle [Throwable] thrown by update user interests call.
 */
internal class UpdateUserErrorConsumer<T : Throwable>(
    private val viewModel: CategoryPresenter
) : Consumer<T> {

    override fun accept(error: T) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager)) {
            timber.log.Timber.e(UpdateUserException(error))
        }

        viewModel.run {
            isUserDirty = false
            view?.refreshCourses()
        }
    }
}
