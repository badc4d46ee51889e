/*
 * Handles a failed purpose load. Errors the shared HTTP handler does not take care of are logged
 * as a purpose retrieval exception, and the view shows a load error in every case.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PurposeErrorConsumer(private val viewModel: UpdatePreferencesPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager))
            Timber.e(PurposeRetrievalException(error))
        viewModel.view.showLoadError()
    }
}
