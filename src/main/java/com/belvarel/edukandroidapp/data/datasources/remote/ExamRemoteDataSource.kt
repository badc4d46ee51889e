package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Remote data source for exam
 */
interface ExamRemoteDataSource {

    /**
     * Gets exam
     */
    @GET("/v2/exams/{id}")
    fun getExam(@Path("id") examId: Int?): Observable<Exam>

    /**
     * Submits the exam
     */
    @PUT("/v2/me/exams/{id}/submit")
    fun submitExam(
        @Path("id") examId: Int,
        @Body submission: ExamSubmission
    ): Observable<Unit>
}
