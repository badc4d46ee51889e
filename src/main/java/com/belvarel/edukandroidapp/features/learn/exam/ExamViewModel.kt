/*
 * Runs one exam session: it loads an evaluation or a final exam, records one answer per question,
 * moves through steps and submits the result. startEvaluation or startFinal must be called first,
 * because both set examType and targetId, which later calls depend on. Each also loads the course
 * in parallel for analytics. Every network result is delivered on the main thread, and every call
 * to the view goes through a nullable reference, so callbacks that arrive after detach do not
 * touch the UI. attachView starts a per-second countdown towards availableAt, and detach cancels
 * it.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.crashlytics.android.Crashlytics
import com.belvarel.edukandroidapp.data.analytics.events.exam.ExamRetriedEvent
import com.belvarel.edukandroidapp.data.analytics.events.exam.ExamSkippedEvent
import com.belvarel.edukandroidapp.data.analytics.events.exam.FinalExamStartedEvent
import com.belvarel.edukandroidapp.data.analytics.events.exam.LearnContent
import com.belvarel.edukandroidapp.data.analytics.events.exam.QuestionAnsweredEvent
import com.belvarel.edukandroidapp.data.models.Alternative
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.models.ExamAnswer
import com.belvarel.edukandroidapp.data.models.ExamSubmission
import com.belvarel.edukandroidapp.data.models.Question
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.ExamRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class ExamViewModel(val courseTitle: String,
                    val courseImageUrl: String,
                    private val examService: ExamRepository,
                    private val catalogService: CourseService,
                    private val enrollmentService: EnrollmentService,
                    private val certificationService: CertificationService) {
    var view: ExamView? = null
    var course: Course? = null
    var category: Category? = null
    var subcategory: Subcategory? = null
    /**
     * This is 0 until an exam is loaded, which makes the progress and score divisions produce NaN;
     * both convert NaN to 0.
     */
    val questionCount: Int
        get() = exam?.questions?.size ?: 0
    /**
     * Requires a loaded exam and an index below questionCount; otherwise it throws.
     */
    val currentQuestion: Question
        get() = exam!!.questions[questionIndex]
    /**
     * Only valid when questionIndex is at least 1.
     */
    val previousQuestion: Question
        get() = exam!!.questions[questionIndex - 1]
    var exam: Exam? = null
    var previousStep: ExamStep = ExamStep.INTRO
    var step: ExamStep = ExamStep.INTRO
    /**
     * Incremented on every goToStep call and reset to 0 by restart.
     */
    var transitionCount: Int = 0
    var questionIndex: Int = 0
    var loading = false
        internal set
    /**
     * Whole seconds left until availableAt, written by startCountdown and read by the timer
     * consumer through the accessors below.
     */
    private var remainingSecs: Long = 0
    private var timer: Disposable? = null
    /**
     * selectAlternative keeps at most one answer per question in this list.
     */
    private val submission = ExamSubmission()
    var examType: Exam.Type? = null
        private set
    var scorePercent: Int = 0
        internal set
    var finished: Boolean = false
        internal set
    /**
     * The course id; the final-exam, submission and certificate calls dereference it with !!.
     */
    private var targetId: Int? = null
    private var examId: Int? = null
    /**
     * Null means the exam can start now.
     */
    internal var availableAt: Date? = null

    /**
     * A value one minute ahead gives false; any past or equal instant gives true.
     */
    fun isAvailable() = availableAt == null || availableAt!!.time <= Date().time

    val isInProgress: Boolean
        get() = step != ExamStep.INTRO && step != ExamStep.ROUND_UP

    fun nextQuestion() {
        // With 5 questions and index 4, 4 + 1 < 5 is false, so the exam finishes instead of
        // advancing.
        if (questionIndex + 1 < questionCount) {
            questionIndex++
            goToStep(ExamStep.QUESTION)
        } else {
            finishExam()
        }
    }

    fun refreshView() {
        view?.showExam()
    }

    /**
     * Only the navigation state and the answers are reset; exam, finished and scorePercent are
     * left as they are.
     */
    fun restart() {
        view?.let {
            it.showSurveyResult(ExamRetriedEvent(it.screenName(), targetId?.toString()))
        }

        step = ExamStep.INTRO
        previousStep = ExamStep.INTRO
        transitionCount = 0
        questionIndex = 0
        submission.answers.clear()
        view?.showIntro()
    }

    fun onAnswerSubmitted() {
        val question = currentQuestion
        val answer = submission.answers.first { it.questionId == question.id }
        view?.let {
            it.showSurveyResult(QuestionAnsweredEvent(
                it.screenName(),
                LearnContent.onAir,
                course?.id.toString(),
                course?.title,
                category?.id.toString(),
                category?.name,
                subcategory?.id.toString(),
                subcategory?.name)
            )
        }
        // Evaluations show RESPONSE and then FEEDBACK before the user advances; final exams go
        // straight to the next question.
        if (examType == Exam.Type.EVALUATION) {
            goToStep(ExamStep.RESPONSE)

            // Shows the feedback for the given answer after a short pause
            Observable.timer(1200, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    goToStep(ExamStep.FEEDBACK)
                }, {})
        } else {
            nextQuestion()
        }
    }

    fun close() {
        view?.let {
            it.showSurveyResult(ExamSkippedEvent(it.screenName(), exam?.id?.toString()))
        }

        view?.dismiss()
    }

    /**
     * Returns early when there is no availableAt or it has already passed. Otherwise it cancels
     * any earlier timer, so only one interval runs at a time.
     */
    fun startCountdown() {
        val endDate = availableAt ?: return

        if (endDate.time < Date().time) return

        cancelCountdown()
        // Integer division truncates, so 90,500 ms left gives 90 seconds.
        setRemainingSeconds((endDate.time - Date().time) / 1000)

        // Ticks are produced on the computation scheduler and handed to ExamTimerConsumer on the
        // main thread.
        timer = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExamTimerConsumer(this), ExamSilentErrorConsumer)
    }

    fun onStartClicked() {
        // A final exam's questions are fetched only now, and ExamLoadConsumer receives them. An
        // evaluation's exam was already loaded by startEvaluation.
        if (examType == Exam.Type.FINAL) {
            loading = true
            view?.let {
                it.showSurveyResult(FinalExamStartedEvent(it.screenName(), exam?.id?.toString()))
            }

            certificationService.getFinalExam(targetId!!)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExamLoadConsumer(this), Consumer {
                    onLoadError(it)
                })
        } else {
            questionIndex = 0
            goToStep(ExamStep.QUESTION)
        }
    }

    fun cancelCountdown() {
        timer?.dispose()
        timer = null
    }

    /**
     * Uses the correct flag copied into each answer when it was selected.
     */
    fun countCorrectAnswers() = submission.answers.count { it.correct }

    fun finishExam() {
        // An evaluation is scored locally and moves to ROUND_UP without waiting for the upload.
        // For example, 3 correct out of 4 gives round(75.0) = 75.
        if (examType == Exam.Type.EVALUATION) {
            finished = true
            scorePercent = Math.round(countCorrectAnswers() * 100f / questionCount)

            examService.submitExam(exam!!.id, submission)
                .subscribeOn(Schedulers.newThread())
                .subscribe({}, {
                })

            goToStep(ExamStep.ROUND_UP)
            return
        }

        // A final exam's outcome is decided by the submission consumers once the server responds.
        view?.showSubmitting()

        certificationService.submitFinalExam(targetId!!, submission)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmissionSuccessConsumer(this), SubmissionErrorConsumer(this))
    }

    fun loadCertificate() {
        view?.showLoading()

        certificationService.getCertificate(targetId!!)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExamCertificateConsumer(this), ExamErrorHandler(this))
    }

    /**
     * Matches alternative ids across every stored answer, not just those for the current question.
     */
    fun isSelected(alternative: Alternative): Boolean {
        return submission.answers.any { it.alternativeId == alternative.id }
    }

    fun isCurrentQuestionAnswered(): Boolean {
        return submission.answers.any { it.questionId == currentQuestion.id }
    }

    /**
     * Any earlier answer for the same question is removed first, so changing a choice replaces it
     * rather than adding a second answer.
     */
    fun selectAlternative(alternative: Alternative) {
        val question = currentQuestion
        val answer = ExamAnswer(question.id, alternative.id, alternative.correct)
        submission.answers.remove(submission.answers.firstOrNull { it.questionId == question.id })
        submission.answers.add(answer)
    }

    fun attachView(examView: ExamView) {
        this.view = examView
        // The countdown starts only if availableAt is already set; otherwise the call returns
        // immediately.
        startCountdown()
    }

    fun detach() {
        cancelCountdown()
        view = null
    }

    fun dismiss() {
        view?.dismiss()
    }

    fun showResults() {
        view?.showResults()
    }

    /**
     * Clears loading before storing the exam, so the view's redraw sees the finished state.
     */
    fun onLoadSuccess(exam: Exam) {
        loading = false

        this.exam = exam
        view?.showExam()
    }

    fun onLoadError(e: Throwable) {
        loading = false
        view?.showError()

        timber.log.Timber.e(e)
    }

    /**
     * The enrollment and course requests run concurrently. loading stays true until the enrollment
     * consumer or onLoadError changes it.
     */
    fun startFinal(courseId: Int) {
        examType = Exam.Type.FINAL
        targetId = courseId

        loading = true
        enrollmentService.getEnrollment(courseId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExamEnrollmentConsumer(this), Consumer { onLoadError(it) })

        loadCourse(courseId)
    }

    fun startEvaluation(examId: Int, courseId: Int) {
        this.examType = Exam.Type.EVALUATION
        this.examId = examId
        targetId = courseId

        loading = true
        // On success this clears loading and stores the exam directly rather than calling
        // onLoadSuccess; only the error path is shared.
        examService.getExam(examId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading = false
                exam = it
                refreshView()
            }, {
                onLoadError(it)
            })

        loadCourse(courseId)
    }

    /**
     * Errors are ignored here, because course, category and subcategory feed only the
     * QuestionAnsweredEvent payload.
     */
    private fun loadCourse(courseId: Int) {
        catalogService.getCourseWithLessons(courseId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.course = it
                this.category = it.categoryForTracking
                this.subcategory = it.subcategoryForTracking
                refreshView()
            }, {
            })
    }

    /**
     * previousStep captures the old step before it is overwritten.
     */
    internal fun goToStep(newStep: ExamStep) {
        transitionCount += 1
        previousStep = step
        step = newStep

        // Steps that come after answering count the current question as done. With 4 questions at
        // index 1, QUESTION shows 25 and RESPONSE shows 50.
        val progressPosition = when (newStep) {
            ExamStep.RESPONSE, ExamStep.FEEDBACK, ExamStep.ROUND_UP -> questionIndex + 1
            else -> questionIndex
        }

        view?.showProgress((progressPosition * 100f / questionCount).toInt())
    }

    fun setRemainingSeconds(remainingSeconds: Long) {
        remainingSecs = remainingSeconds
    }

    fun getRemainingSeconds() = remainingSecs

    enum class ExamStep {
        INTRO, QUESTION, RESPONSE, FEEDBACK, ROUND_UP
    }

    // Correct alternative of the last answered question; reports the exam when none is marked correct
    fun getCorrectAlternative(): Alternative? {
        // Throws when no answer has been stored yet, so this must only be called after an answer
        // exists.
        val lastAnswer = submission.answers.last()
        val question = exam!!.questions.firstOrNull { it.id == lastAnswer.questionId }
        val correctAlternative = question?.alternatives?.firstOrNull { it.correct }
        if (correctAlternative == null) {
            Crashlytics.logException(InvalidLastCorrectAlternativeException(exam!!.id, question, question?.alternatives))
        }
        return correctAlternative
    }

    /**
     * Throws if there are no answers or if the stored ids no longer match the exam's questions and
     * alternatives.
     */
    fun getSelectedAlternative(): Alternative {
        val lastAnswer = submission.answers.last()
        return exam!!.questions.first { it.id == lastAnswer.questionId }
            .alternatives.first { it.id == lastAnswer.alternativeId }
    }

    fun hasPassed(): Boolean {
        val exam = exam ?: return false
        // minScore is treated as a fraction: a minScore of 0.5 requires a scorePercent of at least
        // 50. Without a loaded exam the result is false.
        return scorePercent.toFloat() >= exam.minScore * 100
    }

}
