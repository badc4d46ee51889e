package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.base.ApplicationException
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.domain.entrepreneur.survey.results.SurveyRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SurveyResultPresenter(
    private val surveyRepository: SurveyRepository,
    private val sessionManager: SessionManager
) {
    internal lateinit var view: SurveyResultView
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var surveyId: Int = -1

    private fun loadSurvey() {
        view.showLoading()
        // Fetch in the background and deliver the result on the main thread
        val disposable = surveyRepository.getSurveyResult(surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveySuccessConsumer(this), SurveyErrorConsumer(this))
        disposables.add(disposable)
    }

    fun dispose() {
        disposables.dispose()
    }

    fun attach(view: SurveyResultView, surveyId: Int) {
        this.view = view
        this.surveyId = surveyId

        loadSurvey()
    }

    internal fun showError(exception: ApplicationException) {
        timber.log.Timber.e(exception)
        if (HttpErrorHandler.isNetworkError(exception.error, sessionManager)) {
            view.showNetworkingError()
        } else {
            view.showGenericError()
        }
    }
}
