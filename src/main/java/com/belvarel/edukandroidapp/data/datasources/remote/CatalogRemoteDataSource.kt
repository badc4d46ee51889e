/*
 * Retrofit interface for catalog reads: filtered course lists, one course with its lessons,
 * authors and their courses, and paged category, live and reprise listings. Each call returns an
 * RxJava Observable that emits the parsed model once the request completes.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Provides access to api and returns a model given the corresponding typed function
 */
interface CatalogRemoteDataSource {
    /**
     * encoded = true means keys and values are sent as given, so callers must percent-encode them
     * first.
     */
    @GET("/v2/courses")
    fun getCourses(
        @QueryMap(encoded = true) query: Map<String, String>
    ): Observable<List<Course>>

    @GET("/v2/courses/{id}")
    fun getCourseWithLessons(@Path("id") courseId: Int?): Observable<Course>

    @GET("/v2/authors/{id}")
    fun getAuthor(@Path("id") authorId: Int): Observable<Author>

    @GET("/v2/authors/{authorId}/courses")
    fun getCoursesByAuthor(@Path("authorId") authorId: Int): Observable<List<Course>>

    /**
     * per_page defaults to 10 when the caller omits it; page has no default and must always be
     * passed.
     */
    @GET("/v2/categories/{id}/courses")
    fun getCategoryCourses(
        @Path("id") id: Int,
        @Query("page")
        page: Int,
        @Query("per_page")
        perPage: Int = 10
    ): Observable<List<Course>>

    @GET("/v3/lives")
    fun getLiveCourses(
        @Query("page")
        page: Int,
        @Query("per_page")
        perPage: Int? = 10
    ): Observable<List<Course>>

    @GET("/v3/reprises")
    fun getRepriseCourses(
        @Query("page")
        page: Int,
        @Query("per_page")
        perPage: Int? = 10
    ): Observable<List<Course>>
}
