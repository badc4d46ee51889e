/*
 * Runs a one-question-at-a-time form screen: it renders the states a view model emits, builds a
 * question view that matches each question type, and slides it in and out of a placeholder.
 * setupGraph sets the layout, injects dependencies, gets the view model, reads the extras and
 * wires the listeners. onResume starts observing state, and onPause first submits the answer on
 * screen and then clears the subscription. Answer callbacks from the question view show or hide
 * the next button. The companion object lets the listener and runnable objects created here reach
 * private members.
 */
package com.belvarel.edukandroidapp.formengine.form

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.FormViewModelFactory2
import com.belvarel.edukandroidapp.formengine.FormViewModelModule
import com.belvarel.edukandroidapp.formengine.Question
import com.belvarel.edukandroidapp.formengine.alternative.AlternativeAnswerStateListener
import com.belvarel.edukandroidapp.formengine.alternative.AlternativeQuestionView
import com.belvarel.edukandroidapp.formengine.alternative.AlternativeTextView
import com.belvarel.edukandroidapp.formengine.alternative.BaseQuestionView
import com.belvarel.edukandroidapp.formengine.alternative.MultipleAlternativesQuestionView
import com.belvarel.edukandroidapp.formengine.alternative.MultipleAlternativesView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import logging.extensions.logAsError

class FormActivity : BaseActivity(), FormView, AlternativeAnswerStateListener {

    @Inject
    lateinit var viewModelFactory: FormViewModelFactory2

    /**
     * Stays -1 if the intent has no extras or no such key; read back through getUserId.
     */
    private var userId: Int = -1
    private var userName: String = ""

    lateinit var viewModel: FormViewModel

    /**
     * Replaced on every showQuestion. It is uninitialized until the first question arrives, which
     * is why renderUpdated, enableNextButton and saveAnswerAndDispose check isInitialized before
     * touching it.
     */
    private lateinit var questionView: BaseQuestionView

    /**
     * onPause only clears this composite and never disposes it, so the same instance takes the new
     * subscription on each onResume.
     */
    private val disposables: CompositeDisposable by lazy(DisposablesFactory)

    /**
     * Each of these getters calls findViewById on every access, so none of them can be used before
     * setContentView in setupGraph.
     */
    private val contentFrame: ViewGroup get() = findViewById(R.id.contentFrame)
    private val questionPlaceholder: ViewGroup get() = findViewById(R.id.questionPlaceholder)
    private val nextQuestionButton: Button get() = findViewById(R.id.nextQuestionButton)
    private val closeButton: View get() = findViewById(R.id.closeButton)
    private val formProgress: ProgressBar get() = findViewById(R.id.formProgress)
    private val answerSubmissionLoadingIndicator: ProgressBar get() = findViewById(R.id.answerSubmissionLoadingIndicator)
    private val loadingView: ViewGroup get() = findViewById(R.id.loadingView)
    private val loadingIndicator: ProgressBar get() = findViewById(R.id.loadingIndicator)
    private val networkingErrorView: View get() = findViewById(R.id.networkingErrorView)
    private val retryButton: View get() = findViewById(R.id.retryButton)

    override fun screenName(): String {
        return "entrepreneur_journey_survey"
    }

    /**
     * The order matters: the layout must exist before setupListeners looks up views, and injection
     * must run before ViewModelProviders reads the lateinit viewModelFactory.
     */
    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {

        setContentView(R.layout.form_engine_form_activity)

        val formComponent = graph.plus(FormViewModelModule())

        formComponent.injectFormActivity(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FormViewModel::class.java)

        readExtras()

        setupListeners()
    }

    /**
     * The old view slides out and the new one is built at once but left unattached. After 350 ms
     * the posted runnable gets this activity; slideInQuestion, reachable as showQuestionFor, is
     * what swaps the new view into the placeholder.
     */
    private fun showQuestion(question: Question) {
        slideOutQuestion()
        setQuestionView(question)

        questionPlaceholder.postDelayed(QuestionRunnable(this), 350)
    }

    private fun setQuestionView(question: Question) {

        // Uninitialized is logged and then thrown, so it never reaches createQuestionView from
        // this path.
        when (question) {
            is Question.Uninitialized -> throw IllegalStateException("${Question.Uninitialized()} must never be used in update")
                    .also { it.logAsError() }
            else -> Unit
        }

        // This reassigns the field while the previous view may still sit in the placeholder;
        // slideInQuestion later removes it with removeAllViews.
        questionView = createQuestionView(question).also {
            it.questionAnswerStateChangedListener = this@FormActivity
            it.showQuestion(question)
        }
    }

    /**
     * An Uninitialized answer leaves the next button hidden, as renderQuestionAvailable left it. A
     * real answer is pushed into the view and then onAnswerChanged shows the button.
     */
    private fun applyAnswerState(answer: Answer) {
        when (answer) {
            is Answer.Uninitialized -> return
            else -> {
                questionView.setAnswer(answer)
                onAnswerChanged()
            }
        }
    }

    /**
     * NoMoreQuestions and Uninitialized have no view. renderQuestionAvailable sends
     * NoMoreQuestions to openNextScreen, and setQuestionView rejects Uninitialized first.
     */
    private fun createQuestionView(question: Question): BaseQuestionView {
        return when (question) {
            is Question.MultipleChoice -> MultipleAlternativesQuestionView(this)
            is Question.SingleChoice -> MultipleAlternativesView(this)
            is Question.Text -> AlternativeTextView(this)
            is Question.ComboSelection -> AlternativeQuestionView(this)
            is Question.NoMoreQuestions, is Question.Uninitialized -> throw UnsupportedOperationException("Question Type Not Supported")
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeToState()
    }

    /**
     * Emissions are moved to the main thread because rendering changes views.
     */
    private fun subscribeToState() {
        disposables.add(viewModel.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StateConsumer(this), ErrorConsumer(this)))
    }

    override fun onPause() {
        super.onPause()
        saveAnswerAndDispose()
    }

    /**
     * Every FormViewState subtype is handled, and each one routes to one render or error path.
     */
    fun renderState(state: FormViewState) {
        when (state) {
            is FormViewState.QuestionAvailable -> renderQuestionAvailable(state)
            is FormViewState.FormLoading -> renderLoading(state)
            is FormViewState.SubmittingAnswer -> renderUpdated(state)
            is FormViewState.NetworkError -> showNetworkError()
            is FormViewState.GeneralError -> onGenericError()
        }
    }

    /**
     * When loading starts, any network error view is hidden first, so the fading overlay does not
     * show on top of it.
     */
    private fun renderLoading(state: FormViewState.FormLoading) {
        if (state.isLoading) {
            hideNetworkError()
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    private fun showLoadingView() {
        TransitionManager.beginDelayedTransition(loadingView, Fade())
        loadingView.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        TransitionManager.beginDelayedTransition(loadingView, Fade())
        loadingView.visibility = View.GONE
    }

    /**
     * The next button is hidden first and only comes back through applyAnswerState or
     * onAnswerChanged. enableNextButton runs in every branch: with NoMoreQuestions the button is
     * reset and enabled but stays GONE.
     */
    private fun renderQuestionAvailable(state: FormViewState.QuestionAvailable) {
        hideNextButton()
        hideLoadingView()
        when (state.currentFormQuestion) {
            is Question.NoMoreQuestions -> openNextScreen()
            is Question.Uninitialized -> Unit
            else -> {
                showProgress(state.currentProgress)
                showQuestion(state.currentFormQuestion)
                applyAnswerState(state.currentFormAnswer)
            }
        }
        enableNextButton()
    }

    /**
     * When isSubmitting is true, the view and the button are locked with a spinner showing. When
     * it is false, enableNextButton undoes that.
     */
    private fun renderUpdated(state: FormViewState.SubmittingAnswer) {
        // No question view has been built yet, so build it for the submitted question
        if (!::questionView.isInitialized) {
            showQuestion(state.currentFormQuestion)
            applyAnswerState(state.currentFormAnswer)
        }
        if (state.isSubmitting) {
            hideNetworkError()
            startAnswerSubmission()
        } else {
            enableNextButton()
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onAnswerChanged() {
        showNextButton()
    }

    override fun onAnswerCleared() {
        hideNextButton()
    }

    /**
     * If the extras are null, both fields keep their initial -1 and "" values.
     */
    private fun readExtras() {
        intent.extras?.let {
            userId = it.getInt("FormActivity.UserId", -1)
            userName = it.getString("FormActivity.UserName", "")
        }
    }

    private fun onGenericError() {
        showGenericError()
    }

    /**
     * The question view and the next button are both locked, so neither the answer nor navigation
     * can change mid-submission. The button text is blanked while the white spinner shows;
     * enableNextButton reverses all three steps.
     */
    private fun startAnswerSubmission() {
        questionView.disable()

        nextQuestionButton.also {
            it.isEnabled = false
            it.text = ""
        }

        answerSubmissionLoadingIndicator.visibility = View.VISIBLE
    }

    /**
     * This can run from renderQuestionAvailable before any question view exists, for example with
     * Uninitialized, so the view is enabled only when present.
     */
    private fun enableNextButton() {
        nextQuestionButton.also {
            it.text = resources.getString(R.string.entrepreneur_journey_survey_next)
            it.isEnabled = true
        }

        answerSubmissionLoadingIndicator.visibility = View.GONE
        if (::questionView.isInitialized) {
            questionView.enable()
        }
    }

    /**
     * It uses the same 350 ms delay as showQuestion, so the slide-out plays before the runnable
     * acts.
     */
    private fun openNextScreen() {
        slideOutQuestion()
        contentFrame.postDelayed(NextScreenRunnable(this), 350)
    }


    /**
     * INVISIBLE instead of GONE keeps the placeholder's space in the layout. The slide targets
     * only the placeholder, so other changes in contentFrame are not animated by it.
     */
    private fun slideOutQuestion() {
        val slide = Slide(Gravity.START)
        slide.addTarget(questionPlaceholder)

        TransitionManager.beginDelayedTransition(contentFrame, slide)
        questionPlaceholder.visibility = View.INVISIBLE
    }

    /**
     * The view changes happen after beginDelayedTransition, so the new question slides in from the
     * end edge. removeAllViews drops whatever question view was shown before.
     */
    private fun slideInQuestion() {
        val slide = Slide(Gravity.END)
        slide.addTarget(questionPlaceholder)

        TransitionManager.beginDelayedTransition(contentFrame, slide)
        questionPlaceholder.removeAllViews()
        questionPlaceholder.addView(questionView)
        questionPlaceholder.visibility = View.VISIBLE
    }

    /**
     * The answer is submitted only if a question view was ever built; clear keeps the composite
     * usable for the next onResume.
     */
    private fun saveAnswerAndDispose() {
        if (::questionView.isInitialized) {
            viewModel.submitAnswer(questionView.getAnswer())
        }

        disposables.clear()
    }

    /**
     * finish removes this screen, so Back from home does not return to the form.
     */
    private fun finishToHome() {
        startActivity(AppIntents.intents.homeIntent(this))
        finish()
    }

    /**
     * The progress starts at 0, and the next button is hidden until an answer exists.
     */
    private fun setupListeners() {

        showProgress(0)

        nextQuestionButton.visibility = View.GONE
        nextQuestionButton.setOnClickListener(NextButtonClickListener(this))

        closeButton.setOnClickListener(CloseClickListener(this))

        styleLoadingIndicator()
        styleAnswerProgress()
        setupRetryButton()
    }

    private fun setupRetryButton() {
        retryButton.setOnClickListener(RetryClickListener(this))
    }

    private fun styleAnswerProgress() {
        answerSubmissionLoadingIndicator.visibility = View.GONE

        // mutate gives this bar its own drawable state, so the white filter does not tint other
        // bars that share the drawable; the filtered drawable is also set as the progress
        // drawable.
        val drawable = answerSubmissionLoadingIndicator.indeterminateDrawable.mutate()
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        answerSubmissionLoadingIndicator.progressDrawable = drawable
    }

    private fun styleLoadingIndicator() {
        val drawable = loadingIndicator.indeterminateDrawable.mutate()
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.primaryRed), PorterDuff.Mode.SRC_IN)

        loadingIndicator.progressDrawable = drawable
    }

    /**
     * The fade targets only the next button, so other contentFrame changes in the same frame are
     * not faded by it.
     */
    private fun showNextButton() {
        val buttonOut = Fade()
        buttonOut.addTarget(nextQuestionButton)

        TransitionManager.beginDelayedTransition(contentFrame, buttonOut)
        nextQuestionButton.visibility = View.VISIBLE
    }

    private fun hideNextButton() {
        val buttonOut = Fade()
        buttonOut.addTarget(nextQuestionButton)

        TransitionManager.beginDelayedTransition(contentFrame, buttonOut)
        nextQuestionButton.visibility = View.GONE
    }

    private fun showProgress(currentProgress: Int) {
        formProgress.progress = currentProgress
    }

    /**
     * The user is told briefly and then sent home; the form cannot continue after a general error.
     */
    private fun showGenericError() {
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
        finishToHome()
    }

    /**
     * The network error view stays until renderLoading or renderUpdated hides it when a new load
     * or submission begins.
     */
    private fun showNetworkError() {
        networkingErrorView.visibility = View.VISIBLE
    }

    private fun hideNetworkError() {
        networkingErrorView.visibility = View.GONE
    }

    /**
     * The negative button uses a no-op listener and only dismisses. The show listener receives
     * both this activity and the dialog itself.
     */
    private fun showExitDialog() {

        val dialog = AlertDialog.Builder(this, R.style.AppTheme_Light_Dialog_Alert)
                .setTitle(R.string.entrepreneur_journey_survey_exit_dialog_title)
                .setMessage(getString(R.string.entrepreneur_journey_survey_exit_dialog_message))
                .setNegativeButton(R.string.entrepreneur_journey_survey_exit_dialog_cancel, NoOpClickListener)
                .setPositiveButton(R.string.entrepreneur_journey_survey_exit_dialog_confirm, ExitConfirmListener(this))
                .create()
                .apply {
                    setOnShowListener(ExitDialogListener(this@FormActivity, this))
                }

        dialog.show()

    }

    /**
     * These accessors expose private members to helper objects. Note that showQuestionFor runs
     * slideInQuestion, not showQuestion.
     */
    companion object {
        internal fun showExitDialogFor(formActivity: FormActivity) = formActivity.showExitDialog()
        internal fun getQuestionView(formActivity: FormActivity) = formActivity.questionView
        internal fun getUserId(formActivity: FormActivity) = formActivity.userId
        internal fun getUserName(formActivity: FormActivity) = formActivity.userName
        internal fun finishToHomeFor(formActivity: FormActivity) = formActivity.finishToHome()
        internal fun showGenericErrorFor(formActivity: FormActivity) = formActivity.showGenericError()
        internal fun showQuestionFor(formActivity: FormActivity) = formActivity.slideInQuestion()
    }
}
