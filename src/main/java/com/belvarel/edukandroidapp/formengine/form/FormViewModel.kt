/*
 * Drives a form screen: it loads the form, saves answers and pushes each resulting screen state
 * into a BehaviorSubject that the view reads through observeState. Actions go through dispatch,
 * which records the action so retry can replay it; a reset reloads the form and a submit saves the
 * answer through the repository. Network work runs on the io scheduler, and callback objects such
 * as SubmitAnswerAction and AnswerErrorConsumer call back into the internal members here to emit
 * question and error states. All subscriptions share one CompositeDisposable that is disposed when
 * the ViewModel is cleared.
 */
package com.belvarel.edukandroidapp.formengine.form

import androidx.lifecycle.ViewModel
import com.belvarel.edukandroidapp.base.ApplicationException
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.FormEngineRepository
import com.belvarel.edukandroidapp.formengine.FormNavigator
import com.belvarel.edukandroidapp.formengine.Question
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class FormViewModel(
    private val formEngineRepository: FormEngineRepository,
    private val sessionManager: SessionManager
) : ViewModel(), FormView2 {
    /**
     * Never assigned in this class; emitQuestion and emitSubmitting read it, so calling them
     * before it is set throws UninitializedPropertyAccessException.
     */
    internal lateinit var formEngine: FormNavigator
    internal var currentFormAnswer: Answer = Answer.uninitialized
    /**
     * Starts as LoadAction so that loadFormIfNeeded triggers a load; every dispatch overwrites it.
     */
    private var currentAction: FormAction = FormAction.LoadAction()

    /**
     * Keeps the latest state, so each new subscriber gets the current state at once.
     */
    private val formViewStateSubject: BehaviorSubject<FormViewState> = BehaviorSubject.create()
    private val disposables by lazy {
        CompositeDisposable()
    }

    internal fun fetchFormEngine(): Single<FormNavigator> = formEngineRepository.form
        .map(FormEngineWrapper)
        .doOnSuccess(FormEngineConsumer(this))

    internal fun hideLoading() {
        formViewStateSubject.onNext(FormViewState.FormLoading())
    }

    /**
     * Only the first call loads: dispatching ResetAction replaces the initial LoadAction, so later
     * calls do nothing.
     */
    internal fun loadFormIfNeeded() {
        if (currentAction is FormAction.LoadAction) {
            dispatch(FormAction.ResetAction())
        }
    }

    private fun loadForm() {
        // The form is fetched lazily, once per subscription
        disposables.add(Single.defer { fetchFormEngine() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .onErrorResumeNext(FormLoadErrorMapper(this))
            .doOnSubscribe(FormShowLoadingConsumer(this))
            .subscribe(FormStateUpdater(this), FormErrorConsumer(this)))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * serialize keeps emissions in order because states are pushed from io threads, and hide stops
     * callers from casting back to the subject.
     */
    override fun observeState(): Observable<FormViewState> {
        return formViewStateSubject
            .doOnSubscribe(FormViewModelStartConsumer(this))
            .serialize()
            .hide()
            .map(FormStateMapper(this))

    }

    /**
     * Repeats the last dispatched action: a reset loads the form again, a submit saves the same
     * answer again, and any other action does nothing.
     */
    override fun retry() {
        dispatch(currentAction)
    }

    internal fun emitQuestion(question: Question) {
        formViewStateSubject.onNext(
            FormViewState.QuestionAvailable(
                question,
                currentFormAnswer,
                formEngine.getProgressPercent()
            )
        )
    }

    /**
     * An answer given through submitAnswer after a question or submitting state was emitted
     * replaces the answer that state carries; other states pass through unchanged.
     */
    internal fun withCurrentAnswer(it: FormViewState) = when (it) {
        is FormViewState.SubmittingAnswer -> it.copy(currentFormAnswer = currentFormAnswer)
        is FormViewState.QuestionAvailable -> it.copy(currentFormAnswer = currentFormAnswer)
        else -> it
    }

    override fun submitAnswer(formAnswer: Answer) {
        currentFormAnswer = formAnswer
    }

    override fun dispatch(action: FormAction) {
        currentAction = action

        when (action) {
            is FormAction.ResetAction -> loadForm()
            is FormAction.SubmitAnswerAction -> submitAnswerAction(action)
            else -> Unit
        }
    }

    /**
     * Stored before saving so that states emitted during the save carry this answer.
     */
    private fun submitAnswerAction(action: FormAction.SubmitAnswerAction) {
        currentFormAnswer = action.formAnswer

        disposables.add(formEngineRepository.saveAnswer(action.formAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe(FormHideLoadingConsumer(this))
            .subscribe(
                SubmitAnswerAction(this, action),
                AnswerErrorConsumer(this)
            ))
    }

    internal fun emitSubmitting(isSubmitting: Boolean = true) {
        formViewStateSubject.onNext(
            FormViewState.SubmittingAnswer(
                formEngine.advance(),
                currentFormAnswer,
                isSubmitting
            )
        )
    }

    internal fun emitError(exception: ApplicationException) {
        Timber.e(exception)

        // A true result yields NetworkError and anything else GeneralError; in both cases the
        // exception is logged first.
        if (HttpErrorHandler.handleError(exception.error, sessionManager)) {
            formViewStateSubject.onNext(FormViewState.NetworkError())
        } else {
            formViewStateSubject.onNext(FormViewState.GeneralError())
        }
    }
}
