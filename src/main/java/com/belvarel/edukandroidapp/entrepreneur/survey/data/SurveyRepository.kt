/*
 * Serves the survey form engine and the result screen from the remote data source: the form zips
 * the question fetch with banner marking, answers are converted lazily then submitted, and the
 * profile is mapped to a domain result.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.data

import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.EntrepreneurSurveyRepository
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyAnswer
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyQuestion
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.Form
import com.belvarel.edukandroidapp.formengine.FormEngineRepository
import io.reactivex.Completable
import io.reactivex.Single

class SurveyRepository(internal val remoteDataSource: SurveyRemoteDataSource,
                       private val userService: UserRepository)
    : FormEngineRepository, EntrepreneurSurveyRepository {

    override val form: Single<Form> get() {

        return Single.zip(remoteDataSource.getSurvey(),
                userService.markBannerShown().toSingle(AlwaysTrueCallable),
                SurveyFormZipper(this))
    }

    override fun saveAnswer(formAnswer: Answer): Completable {
        return Single.fromCallable<SurveyAnswer>(AnswerCallable(formAnswer))
                .flatMapCompletable(AnswerSubmitter(this))
    }
    
    override fun loadEntrepreneurProfile(id: Int): Single<SurveyResult> {
        return remoteDataSource.getEntrepreneurProfile()
                .map(ProfileMapper)
    }

    // The id of the first question that no alternative leads to
    internal fun List<SurveyQuestion>.findFirstUnansweredId(): Int {
        // Every alternative's next question id across all questions, concatenated; e.g. question 1
        // leading to 2 and 3 and question 2 leading to 3 gives [2, 3, 3], so 1 is returned. An
        // empty question list makes reduce throw.
        val nextQuestionIdsPerQuestion =
                map { question -> question.alternatives.map { it.nextQuestion } }.reduce { acc, next ->
                    acc + next
                }

        // If every question is some alternative's target, first throws NoSuchElementException.
        return first { !nextQuestionIdsPerQuestion.contains(it.id) }.id
    }
}
