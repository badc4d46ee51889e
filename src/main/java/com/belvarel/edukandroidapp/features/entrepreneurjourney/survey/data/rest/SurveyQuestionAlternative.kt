/*
 * One selectable option. A null nextQuestion becomes -2 when it is converted for the form engine.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

data class SurveyQuestionAlternative(
        val id: Int,
        val text: String,
        val isDiscursive: Boolean,
        val nextQuestion: Int?
)
