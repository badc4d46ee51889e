/*
 * Error consumer bound to one course: it shows loading, marks that course's enrollment as
 * confirmed, then shows the no-results view.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.functions.Consumer

class EnrollmentFallbackHandler(private val presenter: SearchPresenter, private val course: Course) :
    Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        presenter.view?.showLoading()
        // The course object is changed in place, so anything holding this same instance sees the
        // confirmed enrollment.
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        presenter.view?.showNoResults()
    }
}
