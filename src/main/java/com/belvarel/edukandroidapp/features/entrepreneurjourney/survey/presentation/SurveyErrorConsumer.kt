/*
 * Error callback for the survey result request. It wraps any Throwable in
 * SurveyResultsObtentionException and hands it to the presenter's showError.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import io.reactivex.functions.Consumer

internal class SurveyErrorConsumer(private val presenter: SurveyResultPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.showError(SurveyResultsObtentionException(error))
    }
}
