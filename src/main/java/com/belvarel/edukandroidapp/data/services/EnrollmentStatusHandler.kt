/*
 * A flatMap step after fetching one enrollment. It mirrors the server status in the local
 * saved-course set and then re-emits the enrollment unchanged.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class EnrollmentStatusHandler(val enrollmentService: EnrollmentService, val courseId: Int) :
    Function<Enrollment, Observable<Enrollment>> {
    override fun apply(enrollment: Enrollment): Observable<Enrollment> {
        // WAITING_CONFIRMATION removes the course id and CONFIRMED saves it. Any other status
        // leaves local storage untouched.
        when (enrollment.status) {
            Enrollment.Status.WAITING_CONFIRMATION -> enrollmentService.enrollmentLocalDataSource.removeSavedCourse(
                courseId
            )
            Enrollment.Status.CONFIRMED -> enrollmentService.enrollmentLocalDataSource.saveCourse(courseId)
            else -> {
            }
        }

        return Observable.just(enrollment)
    }
}
