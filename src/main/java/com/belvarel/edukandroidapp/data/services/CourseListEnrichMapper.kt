/*
 * Turns a course list into an Observable by handing it to the enrollment service, which attaches
 * enrollments; this shape suits flatMap chains.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class CourseListEnrichMapper(private val service: CourseService) : Function<List<Course>, Observable<List<Course>>> {

    override fun apply(courses: List<Course>): Observable<List<Course>> =
        service.enrollmentService.attachEnrollments(courses)

}
