/*
 * Converts the survey REST models into form engine objects and back. Questions from getSurvey go
 * through toFormEngineQuestion, which turns each alternative into a FormAlternative. The form
 * engine's Answer is mapped by toSurveyAnswer into the body that submitAnswer sends. Profile types
 * and scoring areas become domain profile objects and string resource ids.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.extensions.orNull
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.DreamerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.EntrepreneurProfileValue
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.HardWorkerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.TrailBlazerProfile
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.FormAlternative
import com.belvarel.edukandroidapp.formengine.InputType
import com.belvarel.edukandroidapp.formengine.Question

/**
 * Keeps the alternatives in the order received, and each call builds a new list.
 */
fun SurveyQuestion.getFormEngineAlternatives(): List<FormAlternative> =
    alternatives.map { it.toFormEngineAlternative() }

/**
 * The when covers every enum constant without an else, so a new profile type will not compile
 * until it is mapped here.
 */
fun SurveyEntrepreneurProfileType.toDomainValue(): EntrepreneurProfileValue =
    when (this) {
        SurveyEntrepreneurProfileType.TRAILBLAZER -> TrailBlazerProfile()
        SurveyEntrepreneurProfileType.DREAMER -> DreamerProfile()
        SurveyEntrepreneurProfileType.HARDWORKER -> HardWorkerProfile()
    }

fun SurveyQuestionAlternative.toFormEngineAlternative(): FormAlternative =
    FormAlternative(
        id = id,
        text = text,
        // -2 is used when the alternative has no next question
        nextQuestionId = nextQuestion ?: -2,
        triggersAdditionalInfo = isDiscursive
    )

/**
 * Picks the form engine question class from type. DROPDOWN and CURRENCY replace a null placeholder
 * with an empty string, and only DROPDOWN uses otherText.
 */
fun SurveyQuestion.toFormEngineQuestion(): Question {
    return when (type) {
        SurveyQuestionType.DROPDOWN ->
            Question.ComboSelection(
                id,
                text,
                placeholder ?: "",
                otherText ?: "",
                getFormEngineAlternatives()
            )
        SurveyQuestionType.RADIO ->
            Question.SingleChoice(
                id,
                text,
                getFormEngineAlternatives()
            )
        // Only the first alternative is read, for its nextQuestionId and its id. For example, a
        // null nextQuestion arrives here as -2. An empty alternatives list throws
        // IndexOutOfBoundsException.
        SurveyQuestionType.CURRENCY ->
            Question.Text(
                id,
                text,
                placeholder ?: "",
                getFormEngineAlternatives()[0].nextQuestionId,
                getFormEngineAlternatives()[0].id,
                InputType.DefaultInput()

            )
        SurveyQuestionType.CHECKBOX ->
            Question.MultipleChoice(
                id,
                text,
                getFormEngineAlternatives()
            )
    }
}


/**
 * Single-choice and text answers become one-element id lists, and a text answer sends its answerId
 * as that id. Any other Answer subtype throws UnsupportedOperationException.
 */
fun Answer.toSurveyAnswer(): SurveyAnswer =
        when (this) {
            is Answer.MultipleAlternatives -> SurveyAnswer(
                alternativeIds = selectedAlternativesIds
            )

            is Answer.SingleAlternative -> SurveyAnswer(
                alternativeIds = listOf(selectedAlternativeId),
                text = additionalInformationProvided.orNull()
            )

            is Answer.Text -> SurveyAnswer(
                alternativeIds = listOf(answerId),
                text = answeredText.orNull()
            )
            else -> throw UnsupportedOperationException("Answer Type Not Supported $this")

        }

/**
 * Returns an Android string resource id for the area's label, not a score.
 */
fun EntrepreneurSurveyArea.toDomainValue(): Int =
    when (this) {
        EntrepreneurSurveyArea.PSYCHOLOGICAL -> R.string.entrepreneur_journey_survey_result_score_area_psychological
        EntrepreneurSurveyArea.PLANNING -> R.string.entrepreneur_journey_survey_result_score_area_planning
        EntrepreneurSurveyArea.CUSTOMERS -> R.string.entrepreneur_journey_survey_result_score_area_customers
        EntrepreneurSurveyArea.FINANCES -> R.string.entrepreneur_journey_survey_result_score_area_finances
        EntrepreneurSurveyArea.MARKETING -> R.string.entrepreneur_journey_survey_result_score_area_marketing
    }
