/*
 * Declares one inject call taking the survey result profile activity; implementers define its
 * effect.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey

import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultProfileActivity

interface SurveyResultProfileInjector {
    fun inject(activity: SurveyResultProfileActivity)
}
