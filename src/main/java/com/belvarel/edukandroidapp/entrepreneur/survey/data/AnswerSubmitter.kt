/*
 * Maps a converted survey answer to its remote submission Completable; under flatMapCompletable,
 * submission starts only after conversion succeeds and its outcome is passed on.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.data

import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyAnswer
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class AnswerSubmitter(private val repository: SurveyRepository)
    : Function<SurveyAnswer, CompletableSource> {

    override fun apply(surveyAnswer: SurveyAnswer): Completable {
        return repository.remoteDataSource.submitAnswer(surveyAnswer)
    }
}
