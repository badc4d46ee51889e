package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.domain.entrepreneur.survey.results.SurveyResult

interface SurveyResultView {

    fun showSurveyResult(result: SurveyResult)

    fun showLoading()

    fun showNetworkingError()

    fun showGenericError()

    fun showContent()
}
