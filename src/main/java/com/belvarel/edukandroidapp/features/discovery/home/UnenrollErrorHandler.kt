/*
 * Handles unenroll failures by letting HttpErrorHandler try first. Only errors it reports as
 * unhandled are logged, wrapped in UnenrollingToCourseException. No view state is changed.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

class UnenrollErrorHandler(private val viewModel: HomeViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (!HttpErrorHandler.handleError(
                throwable,
                viewModel.sessionManager
            )
        ) {
            Timber.e(UnenrollingToCourseException(throwable))
        }
    }
}
