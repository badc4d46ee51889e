/*
 * Handles an unenroll error in three steps. If an enrollment is in progress, the view is told
 * enrollment failed; then any error HttpErrorHandler does not handle is logged wrapped in
 * UnenrollingException; onUnenrollFailure always runs last.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.UnenrollingException
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnenrollErrorHandler(private val mainCourseViewModel: CourseViewModel)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (mainCourseViewModel.enrollInProgress) {
            // Skipped when the view is null.
            mainCourseViewModel.view?.onEnrollmentFailed()
        }
        if (!HttpErrorHandler.handleError(throwable,
                mainCourseViewModel.sessionManager)) {
            Timber.e(UnenrollingException(throwable))
        }

        mainCourseViewModel.onUnenrollFailure()
    }
}
