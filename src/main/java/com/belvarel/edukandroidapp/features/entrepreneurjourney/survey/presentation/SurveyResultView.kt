/*
 * Set of display states the survey result presenter can drive. There is one call each for the
 * result data, loading, a networking error, a generic error and revealing the content.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult

interface SurveyResultView {

    /**
     * Fills the screen with the result. SurveySuccessConsumer calls it before showContent.
     */
    fun showSurveyResult(result: SurveyResult)

    fun showLoading()

    fun showNetworkingError()

    fun showGenericError()

    fun showContent()
}
