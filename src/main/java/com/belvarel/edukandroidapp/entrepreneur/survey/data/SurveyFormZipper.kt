/*
 * Zips the fetched survey questions and the banner-marking result into a Form of converted
 * questions plus the id of the question it starts from.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.data

import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyQuestion
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.toFormEngineQuestion
import com.belvarel.edukandroidapp.formengine.Form
import io.reactivex.functions.BiFunction

class SurveyFormZipper(private val repository: SurveyRepository)
    : BiFunction<List<SurveyQuestion>, Boolean, Form> {
    override fun apply(questions: List<SurveyQuestion>,
                       isBannerShown: Boolean): Form {
        val surveyQuestions = questions.map { it.toFormEngineQuestion() }
        // with is needed because findFirstUnansweredId is an extension declared inside
        // SurveyRepository, callable only with a repository in scope.
        return Form(surveyQuestions, with(repository) { questions.findFirstUnansweredId() })
    }
}
