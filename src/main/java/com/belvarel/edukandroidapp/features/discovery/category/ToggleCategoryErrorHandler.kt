/*
 * Handles a failed category toggle. HttpErrorHandler gets the first try, and errors it leaves
 * unhandled are logged wrapped in ToggleCategoryPreferenceException. The loading flag is then
 * cleared and the view refreshed.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ToggleCategoryErrorHandler(
    private val viewModel: CategoryPresenter,
    private val enable: Boolean)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val handled = HttpErrorHandler.handleError(throwable, viewModel.sessionManager)
        if (!handled) {
            Timber.e(ToggleCategoryPreferenceException(throwable))
        }

        // These run whether or not the error was handled, so loading always stops. Empty-state
        // visibility follows the attempted enable value.
        viewModel.isUserDirty = false
        viewModel.view?.setEmptyVisible(enable)
        viewModel.view?.refreshCourses()
    }
}
