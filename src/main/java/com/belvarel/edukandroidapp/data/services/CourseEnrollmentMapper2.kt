/*
 * Marks a course as awaiting confirmation by giving it a fresh enrollment, then re-emits the same
 * course as a single-item Observable for flatMap.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object CourseEnrollmentMapper2 : Function<Course, Observable<Course>> {
    override fun apply(course: Course): Observable<Course> {
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)

        return Observable.just(course)
    }

}
