/*
 * Defers converting a form engine answer into a REST survey answer until call runs, so inside
 * Single.fromCallable a conversion error becomes the Single's error.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.data

import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyAnswer
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.toSurveyAnswer
import com.belvarel.edukandroidapp.formengine.Answer
import java.util.concurrent.Callable

class AnswerCallable(private val answer: Answer) : Callable<SurveyAnswer> {
    override fun call(): SurveyAnswer {
        return answer.toSurveyAnswer()
    }
}
