/*
 * Handles a failed enroll request. It tells the view about the failure only while an enrollment is
 * in progress, logs errors the HTTP handler did not handle, then passes the throwable to the view
 * model.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.EnrollingException

class EnrollFailureConsumer internal constructor(private val presenter: CourseViewModel) : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (presenter.enrollInProgress) presenter.view?.onEnrollmentFailed()
        val handledError = HttpErrorHandler.handleError(throwable, presenter.sessionManager)
        if (!handledError) {
            timber.log.Timber.e(EnrollingException(throwable))
        }
        presenter.onEnrollFailure(throwable)
    }
}
