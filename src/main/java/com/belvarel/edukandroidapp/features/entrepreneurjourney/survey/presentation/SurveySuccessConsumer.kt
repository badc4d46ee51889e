/*
 * Success callback for the survey result request. It pushes the result into the presenter's view
 * and then reveals the content.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import io.reactivex.functions.Consumer

internal class SurveySuccessConsumer(private val presenter: SurveyResultPresenter) : Consumer<SurveyResult> {

    override fun accept(result: SurveyResult) {
        // The result is bound before showContent is called, so the content is filled in by the
        // time it becomes visible.
        presenter.view.showSurveyResult(result)
        presenter.view.showContent()
    }
}
