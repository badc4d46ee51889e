/*
 * Builds the survey result presenter from an entrepreneur survey repository and a session manager;
 * every call creates a fresh presenter rather than reusing one.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.EntrepreneurSurveyRepository
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultPresenter

class SurveyModule{
    fun provideSurveyResultPresenter(
            entrepreneurSurveyRepository: EntrepreneurSurveyRepository,
            sessionManager: SessionManager): SurveyResultPresenter {
        return SurveyResultPresenter(entrepreneurSurveyRepository, sessionManager)
    }
}
