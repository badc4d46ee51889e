package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.base.ApplicationException
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.domain.entrepreneur.survey.results.SurveyRepository
import e.b.a.b.AndroidSchedulers
import e.b.i.Schedulers

class SurveyResultPresenter(
    private val surveyRepository: SurveyRepository,
    private val sessionManager: SessionManager
) {
    internal lateinit var view: SurveyResultView
    private val disposables = e.b.b.b_2()
    private var surveyId: Int = -1

    private fun loadSurvey() {
        view.showLoading()
        // Fetch in the background and deliver the result on the main thread
        val disposable = surveyRepository.getSurveyResult(surveyId)
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .subscribe(SurveySuccessConsumer(this), SurveyErrorConsumer(this))
        disposables.b(disposable)
    }

    fun dispose() {
        disposables.a()
    }

    fun attach(view: SurveyResultView, surveyId: Int) {
        this.view = view
        this.surveyId = surveyId

        loadSurvey()
    }

    internal fun showError(exception: ApplicationException) {
        m.a.b_2.a(exception)
        if (HttpErrorHandler.isNetworkError(exception.error, sessionManager)) {
            view.showNetworkingError()
        } else {
            view.showGenericError()
        }
    }
}
