/*
 * Error handler for the confirmEnrollment request in SearchPresenter.enrollInCourse. It replaces
 * the CONFIRMED status set there with WAITING_CONFIRMATION and asks the presenter's view, if
 * attached, to showEmptyState.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.functions.Consumer

class EnrollmentErrorHandler(private val presenter: SearchPresenter, private val course: Course) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        presenter.view?.showEmptyState()
    }
}
