/*
 * Loads one entrepreneur survey result in the background and shows loading and error states on the
 * attached view. attach must run first: it sets the lateinit view and the survey id that
 * loadSurvey and showError both use. The request is kept in a composite so that dispose can cancel
 * it. Success and error consumers get this presenter as their callback target.
 */
package com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation

import com.belvarel.edukandroidapp.base.ApplicationException
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.EntrepreneurSurveyRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SurveyResultPresenter(
    private val surveyRepository: EntrepreneurSurveyRepository,
    private val sessionManager: SessionManager
) {
    internal lateinit var view: SurveyResultView
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var surveyId: Int = -1

    private fun loadSurvey() {
        view.showLoading()
        // Fetch in the background and deliver the result on the main thread
        val disposable = surveyRepository.loadEntrepreneurProfile(surveyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveySuccessConsumer(this), SurveyErrorConsumer(this))
        disposables.add(disposable)
    }

    fun dispose() {
        // clear cancels any pending load but leaves the composite usable, so a later attach can
        // start a new request.
        disposables.clear()
    }

    fun attach(view: SurveyResultView, surveyId: Int) {
        this.view = view
        this.surveyId = surveyId

        loadSurvey()
    }

    internal fun showError(exception: ApplicationException) {
        timber.log.Timber.e(exception)
        // A true result from the handler shows the networking error; any other result shows the
        // generic error.
        if (HttpErrorHandler.handleError(exception.error, sessionManager)) {
            view.showNetworkingError()
        } else {
            view.showGenericError()
        }
    }
}
