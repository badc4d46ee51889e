/*
 * A survey question as read from JSON. toFormEngineQuestion turns a null placeholder or otherText
 * into an empty string where it uses them.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

data class SurveyQuestion(
        val id: Int,
        val text: String,
        val type: SurveyQuestionType,
        val placeholder: String?,
        val otherText: String?,
        val alternatives: List<SurveyQuestionAlternative>
)
