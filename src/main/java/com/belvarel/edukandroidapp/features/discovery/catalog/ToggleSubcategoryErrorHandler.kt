/*
 * Handles a failed follow or unfollow request by logging unhandled errors, ending loading, passing
 * the attempted direction to setFollowed and refreshing the view.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

internal class ToggleSubcategoryErrorHandler(
    private val viewModel: SubcategoryCatalogViewModel,
    private val addingToPreferences: Boolean
): Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // A false result from handleError means the shared handler did not deal with the error, so
        // it is logged here.
        if (!HttpErrorHandler.handleError(error, viewModel.getSessionManager())) {
            timber.log.Timber.e(ToggleSubcategoryPreferenceException(error))
        }
        viewModel.setLoading(false)
        viewModel.getView()?.setFollowed(addingToPreferences)
        viewModel.getView()?.refreshView()
    }
}
