/*
 * Handles a failed user update by logging errors the shared HTTP handler did not handle, then
 * ending loading and refreshing the view.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.UpdateUserException
import io.reactivex.functions.Consumer

internal class UpdateUserErrorHandler(
    private val viewModel: SubcategoryCatalogViewModel
): Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Unhandled errors are wrapped in UpdateUserException, which comes from the category
        // feature.
        if (!HttpErrorHandler.handleError(error, viewModel.getSessionManager())) {
            timber.log.Timber.e(UpdateUserException(error))
        }
        viewModel.setLoading(false)
        viewModel.getView()?.refreshView()
    }
}
