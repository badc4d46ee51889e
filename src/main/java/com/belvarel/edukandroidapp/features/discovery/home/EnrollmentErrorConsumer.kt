package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Consumer of failed course enrollment responses.
 * @param viewModel the view model object related to the view where the enrollment took place
 */
internal class EnrollmentErrorConsumer(private val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val handled = HttpErrorHandler.handleError(error, viewModel.sessionManager)
        if (!handled) Timber.e(EnrollingToCourseException(error))
    }
}
