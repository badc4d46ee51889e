/*
 * Handles a failed related-courses load: if HttpErrorHandler reports that it handled the error,
 * nothing is logged; otherwise the error is logged wrapped in LoadingRelatedCoursesException.
 * Either way the presenter's loaded flag resets to false.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import io.reactivex.functions.Consumer

class RelatedCoursesErrorConsumer(private val viewModel: CoursePresenter3) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val sessionExpiredHandled = HttpErrorHandler.handleError(throwable, viewModel.sessionManager)

        if (!sessionExpiredHandled) {
            timber.log.Timber.e(LoadingRelatedCoursesException(throwable))
        }
        viewModel.loaded = false
    }

}
