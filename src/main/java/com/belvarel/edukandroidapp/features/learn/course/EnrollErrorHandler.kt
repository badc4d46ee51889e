/*
 * Handles a failed enrollment request as an Rx error consumer. HttpErrorHandler gets the first
 * chance at the error, and the error is logged only if it is not handled there. Either way, the
 * course is then marked as waiting for confirmation, and the view is told to refresh and to report
 * the failure.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.EnrollingException
import io.reactivex.functions.Consumer

internal class EnrollErrorHandler(private val viewModel: CoursePresenter3, private val course: Course) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (!HttpErrorHandler.handleError(throwable, viewModel.sessionManager)) {
            timber.log.Timber.e(EnrollingException(throwable))
        }

        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        viewModel.view.refresh()
        viewModel.view.onEnrollmentFailed()
    }
}
