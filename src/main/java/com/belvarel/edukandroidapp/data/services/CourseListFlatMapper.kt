/*
 * Rx flatMap step that hands a course list to the enrollment service's attachEnrollments and
 * returns whatever observable that call produces.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.Observable
import io.reactivex.functions.Function

private class CourseListFlatMapper(private val courseService: CourseService):
        Function<List<Course>, Observable<List<Course>>> {
    override fun apply(it: List<Course>): Observable<List<Course>> {
        return courseService.enrollmentService.attachEnrollments(it)
    }
}
