/*
 * Request body for submitAnswer: the chosen alternative ids plus optional free text.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

data class SurveyAnswer(
        val alternativeIds: List<Int>,
        val text: String? = null
)
