package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.extensions.orNull
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.profile.DreamerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.profile.EntrepreneurProfileValue
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.profile.HardWorkerProfile
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.profile.TrailBlazerProfile
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.FormAlternative
import com.belvarel.edukandroidapp.formengine.InputType
import com.belvarel.edukandroidapp.formengine.Question2

fun SurveyQuestion.getFormEngineAlternatives(): List<FormAlternative> =
    alternatives.map { it.toFormEngineAlternative() }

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
        isDiscursive = isDiscursive
    )

fun SurveyQuestion.toFormEngineQuestion(): Question2 {
    return when (type) {
        SurveyQuestionType.DROPDOWN ->
            Question2.ComboSelection(
                id,
                text,
                placeholder ?: "",
                otherText ?: "",
                getFormEngineAlternatives()
            )
        SurveyQuestionType.RADIO ->
            Question2.SingleChoice(
                id,
                text,
                getFormEngineAlternatives()
            )
        SurveyQuestionType.CURRENCY ->
            Question2.Text(
                id,
                text,
                placeholder ?: "",
                getFormEngineAlternatives()[0].nextQuestionId,
                getFormEngineAlternatives()[0].id,
                InputType.DefaultInput

            )
        SurveyQuestionType.CHECKBOX ->
            Question2.MultipleChoice(
                id,
                text,
                getFormEngineAlternatives()
            )
    }
}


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

fun EntrepreneurSurveyArea.toDomainValue(): Int =
    when (this) {
        EntrepreneurSurveyArea.PSYCHOLOGICAL -> R.string.entrepreneur_journey_survey_result_score_area_psychological
        EntrepreneurSurveyArea.PLANNING -> R.string.entrepreneur_journey_survey_result_score_area_planning
        EntrepreneurSurveyArea.CUSTOMERS -> R.string.entrepreneur_journey_survey_result_score_area_customers
        EntrepreneurSurveyArea.FINANCES -> R.string.entrepreneur_journey_survey_result_score_area_finances
        EntrepreneurSurveyArea.MARKETING -> R.string.entrepreneur_journey_survey_result_score_area_marketing
    }
