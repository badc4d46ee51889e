/*
 * Result of getEntrepreneurProfile: the profile type, its strength and weakness areas, and
 * totalScore against maxScore.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest

data class SurveyEntrepreneurProfile(
        val type: SurveyEntrepreneurProfileType,
        val strength: EntrepreneurSurveyArea,
        val weakness: EntrepreneurSurveyArea,
        val totalScore: Int,
        val maxScore: Int
)
