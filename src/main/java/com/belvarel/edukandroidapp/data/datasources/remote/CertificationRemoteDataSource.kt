/*
 * Retrofit interface for course certificates and final exams. It fetches one course's certificate,
 * pages through the user's certificates, loads a course's final exam and submits answers to it.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import com.belvarel.edukandroidapp.data.models.FinalExamSubmission
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to api and returns a model given the corresponding typed function
 */
interface CertificationRemoteDataSource {
    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("v2/me/courses/{id}/certificate")
    fun certificate(@Path("id") id: Int): Observable<Certificate>

    @GET("/v2/me/certificates")
    fun list(
        @Query("page")
        page: Int,
        @Query("per_page")
        perPage: Int
    ): Observable<CertificateListResponse>

    @GET("/v2/courses/{id}/final_exam")
    fun getFinalExam(@Path("id") id: Int?): Observable<Exam>

    /**
     * Wrapping the result in Response lets the caller read the HTTP status and error body instead
     * of receiving an error for non-2xx codes.
     */
    @POST("/v2/me/courses/{id}/final_exam/submit")
    fun submitFinalExam(
        @Path("id") id: Int,
        @Body examSubmission: ExamSubmission
    ): Observable<Response<FinalExamSubmission>>
}
