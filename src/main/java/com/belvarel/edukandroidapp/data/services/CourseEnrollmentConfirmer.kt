/*
 * A flatMap step that gives each course a new CONFIRMED enrollment. It changes the course objects
 * in place and wraps the same list in a single-item Observable.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object CourseEnrollmentConfirmer : Function<List<Course>, Observable<List<Course>>> {
    override fun apply(courses: List<Course>): Observable<List<Course>> {
        //Marks every enrolled course as confirmed
        courses.forEach { course ->
            course.enrollment = Enrollment(
                status = Enrollment.Status.CONFIRMED
            )
        }

        // An empty list is still emitted once, so the chain completes normally.
        return Observable.just(courses)
    }

}
