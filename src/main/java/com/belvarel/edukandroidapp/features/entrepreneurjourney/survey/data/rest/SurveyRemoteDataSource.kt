/*
 * Retrofit calls for the survey: the question list and the profile come back as RxJava Singles,
 * and each answer is posted as a Completable with no response body.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SurveyRemoteDataSource {

    @GET("/v2/entrepreneur_questions")
    fun getSurvey(): Single<List<SurveyQuestion>>

    @POST("/v2/me/entrepreneur_answers")
    fun submitAnswer(@Body surveyAnswer: SurveyAnswer): Completable

    @GET("v2/me/entrepreneur_profile")
    fun getEntrepreneurProfile(): Single<SurveyEntrepreneurProfile>

}
