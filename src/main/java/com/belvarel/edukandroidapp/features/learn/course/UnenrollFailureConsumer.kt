/*
 * Handles a failed unenroll request for one course. It logs errors the HTTP handler did not
 * handle, resets the course enrollment to confirmed, refreshes the view and reports the failure.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.UnenrollingException

class UnenrollFailureConsumer internal constructor(
        private val presenter: CoursePresenter3, private val course: Course) : io.reactivex.functions.Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        val handledError = HttpErrorHandler.handleError(throwable, presenter.sessionManager)
        if (!handledError) {
            timber.log.Timber.e(UnenrollingException(throwable))
        }
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        presenter.view.refresh()
        // True only when the course has at least one lesson; a null lesson count counts as zero.
        presenter.view.onUnenrollFailed((course.numberOfLessons ?: 0) > 0)

    }
}
