/*
 * Retrofit interface for the user's enrollments: paged enrolled courses, the set of enrolled
 * course ids, and reading or replacing one course's enrollment.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to api and returns a model given the corresponding typed function
 */
interface EnrollmentRemoteDataSource {
    @GET("/v2/me/courses")
    fun getEnrolledCourses(
        @Query("page")
        page: Int,
        @Query("per_page")
        perPage: Int = 10
    ): Observable<List<Course>>

    /**
     * Decoded into a Set, so any duplicate ids collapse into one entry.
     */
    @GET("/v2/me/courses/summary")
    fun getEnrolledCourseIds(): Observable<Set<Int>>

    @GET("/v2/me/courses/{id}/enrollment")
    fun getEnrollment(@Path("id") courseId: Int?): Observable<Enrollment>
    /**
     * PUT sends the whole Enrollment as the body; the Unit observable carries no payload.
     */
    @PUT("/v2/me/courses/{id}/enrollment")
    fun updateEnrollment(@Path("id") courseId: Int?, @Body enrollment: Enrollment): Observable<Unit>
}
