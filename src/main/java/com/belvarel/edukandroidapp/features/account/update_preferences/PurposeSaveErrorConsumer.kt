/*
 * Handles a failed purpose save. It logs errors the HTTP handler leaves unhandled, shows a save
 * error, resets the selection to the captured purpose and redraws the buttons.
 */
package com.belvarel.edukandroidapp.features.account.update_preferences

import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PurposeSaveErrorConsumer(private val viewModel: UpdatePreferencesPresenter,
                                        private val purpose: Purpose?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (!HttpErrorHandler.handleError(error, viewModel.sessionManager))
            Timber.e(SaveUserPurposeException(error))
        viewModel.view.showSaveError()
        // Resets the selection to the captured purpose; a null purpose leaves nothing selected.
        viewModel.selectedPurpose = purpose
        viewModel.view.refreshPurposes()
    }
}
