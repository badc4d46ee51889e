/*
 * Turns the local saved flag of one course into its enrollment: true gives CONFIRMED and false
 * gives WAITING_CONFIRMATION. The held course object is changed and returned, so callers see that
 * same instance.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.functions.Function

internal class CourseEnrollmentMapper(val course: Course) : Function<Boolean, Course> {
    override fun apply(isSaved: Boolean): Course {
        when (isSaved) {
            true -> course.enrollment =
                    Enrollment(
                        status = Enrollment.Status.CONFIRMED
                    )
            else -> course.enrollment =
                    Enrollment(
                        status = Enrollment.Status.WAITING_CONFIRMATION
                    )
        }
        return course
    }

}
