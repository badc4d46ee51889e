/*
 * Error callback for a categories stream that passes the failure to the shared HTTP error handler,
 * along with the view model's session manager.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.account.update_preferences.CategoriesRetrievalException
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CategoriesErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val handled = HttpErrorHandler.handleError(error, viewModel.sessionManager)
        // Only failures the handler reports as unhandled are logged. They are wrapped so the log
        // shows they came from category retrieval.
        if (!handled) Timber.e(CategoriesRetrievalException(error))
    }
}
