/*
 * Runs an exam screen. It reads the course data and an optional exam id from the intent extras and
 * builds an ExamViewModel through the exam component. It then starts either an evaluation or, when
 * no exam id is given, the course's final exam. The view model calls back through the ExamView
 * methods here to show progress dialogs, errors, page advances and the final score, and ExamLayout
 * holds the views those callbacks drive. The activity detaches from the view model in onPause and
 * attaches again in onResume. finish reports RESULT_OK or RESULT_CANCELED depending on the exam
 * type and its outcome.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.belvarel.edukandroidapp.Application
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.base.BaseActivity
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.data.services.NotAvailableToRedoException
import com.belvarel.edukandroidapp.data.services.ProgressNotCompletedException
import com.belvarel.edukandroidapp.utils.ProgressDialogs

import trikita.anvil.Anvil

class ExamActivity : BaseActivity(), ExamView {

    /**
     * Filled by inject in setupGraph; using it before that throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var examViewModel: ExamViewModel
    /**
     * Created in setupGraph after the view model is attached, because the layout reads the view
     * model whenever it renders.
     */
    lateinit var examLayout: ExamLayout

    /**
     * Holds the progress dialog on screen, or null; showFailed and showResults dismiss and clear
     * it.
     */
    private var progressDialog: ProgressDialog? = null

    override fun screenName(): String = screenNameValue

    // Set when no exam id was passed, i.e. the final exam of the course is taken
    private var isNewExam = false

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {

        // The extras must be present because intent.extras is dereferenced directly, and a missing
        // course id reads as 0 from getInt.
        val courseId = intent.extras.getInt(courseIdKey)

        // Injection fills examViewModel, so it has to run before attachView below.
        Application.graph
                .createExamComponent(ExamViewModelFactory(
                        courseName = intent.extras.getString(courseNameKey),
                        courseImage = intent.extras.getString(courseImageKey)
                ))
                .inject(this)

        examViewModel.attachView(this)
        examLayout = ExamLayout(this, this, examViewModel)

        // The mode depends only on whether the exam id key is present, not on its value: with it
        // an evaluation starts for that id, and without it the course's final exam starts.
        isNewExam = !(intent.extras.containsKey(examIdKey))
        if (!isNewExam) {
            examViewModel.startEvaluation(intent.extras.getInt(examIdKey), courseId)
        } else {
            examViewModel.startFinal(courseId)
        }

        setContentView(examLayout)

        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Back does not close the screen at once: showRetry asks for confirmation while the exam is in
     * progress and finishes otherwise.
     */
    override fun onBackPressed() {
        showRetry()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-renders so that ExamLayout picks the vertical or horizontal round-up orientation for
        // the new configuration.
        Anvil.render()
    }

    override fun onPause() {
        super.onPause()
        examViewModel.detach()
    }

    override fun onResume() {
        super.onResume()
        examViewModel.attachView(this)
    }

    override fun showIntro() {
        // Refreshes the pages first, then returns to the first page and empties the top seek bar.
        showExam()
        examLayout.viewPager?.setCurrentItem(0)
        examLayout.seekBar!!.progress = 0
    }

    override fun showRetry() {

        // While the exam is in progress, leaving needs confirmation: cancel goes to
        // ExitAnalyticsClickListener, exit goes to FinishExamClickListener, and the positive
        // button is recoloured once the dialog shows.
        if (examViewModel.isInProgress) {
            showSurveyResult(LearnEvents.TryExitFinalExam(screenName()))
            val alert = AlertDialog.Builder(this, R.style.AppTheme_Light_Dialog_Alert)
                    .setTitle(R.string.exam_dismiss_title)
                    .setMessage(getString(R.string.exam_dismiss_message))
                    .setNegativeButton(R.string.cancel, ExitAnalyticsClickListener(this))
                    .setPositiveButton(R.string.exit, FinishExamClickListener(this))
                    .create()

            alert.setOnShowListener(PositiveButtonColorListener(this, alert))

            alert.show()
        } else {
            finish()
        }

    }

    override fun showCertificateLoadingError() {
        // The dialog's single button hands the retry to RetryCertificateClickListener.
        AlertDialog.Builder(this, R.style.AppTheme_Light_Dialog_Alert)
                .setMessage(R.string.exam_final_certificate_loading_error)
                .setPositiveButton(R.string.exam_final_certificate_loading_try_again, RetryCertificateClickListener(this))
                .show()
    }

    override fun showLoading() {
        // Calls showFailed first to dismiss and drop any dialog already held, so the certificate
        // loading dialog replaces it instead of stacking on top.
        showFailed()

        progressDialog = ProgressDialogs.createProgressDialog(
                context = this,
                style = R.style.AppTheme_Light_Dialog_Alert,
                message = getString(R.string.course_certificate_loading)
        )
    }

    override fun showSubmitting() {
        // Returns early when a dialog is already on screen, so repeated submits do not open a
        // second one; a dialog that is held but hidden gets replaced.
        if (progressDialog?.isShowing == true) {
            return
        }

        progressDialog = ProgressDialogs.createProgressDialog(
                context = this,
                style = R.style.AppTheme_Light_Dialog_Alert,
                message = getString(R.string.exam_sending_exam)
        )

    }


    override fun showExam() {
        // Refreshes the adapter and then re-renders, so both the pager pages and the bound views
        // reflect the current view model state.
        examLayout.examAdapter.notifyDataSetChanged()
        Anvil.render()
    }

    /**
     * Dismisses and forgets the progress dialog, and does nothing when none is held.
     */
    override fun showFailed() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Runs after each answered step: the pages are refreshed, the pager moves forward one page
     * with a smooth scroll, and the top seek bar animates to the new progress.
     */
    override fun showProgress(progress: Int) {
        examLayout.examAdapter.notifyDataSetChanged()

        Anvil.render()

        examLayout.viewPager?.let {
            it.setCurrentItem(it.currentItem + 1, true)
        }

        val seekBar = examLayout.seekBar!!

        // Given a single target value, ObjectAnimator starts from the bar's current progress; for
        // example, it goes from 40 to 60 over 400 ms.
        val progressAnimator = ObjectAnimator.ofInt(
                seekBar, "progress", progress
        )

        progressAnimator.duration = 400
        progressAnimator.start()

        // Reaching the round-up step plays the score animation, and the final-exam-finished event
        // is sent only for a final exam, meaning isNewExam is set.
        if (examViewModel.step == ExamViewModel.ExamStep.ROUND_UP) {

            if (isNewExam) showSurveyResult(LearnEvents.FinalExamFinished(screenName(), examViewModel.exam?.id?.toString()))

            showScoreAnimation()
        }

    }

    override fun showResults() {
        // Only dismisses and clears the progress dialog, the same as showFailed.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun showLoadError(error: Throwable) {
        // Chooses the message by exception type: a redo not yet available, course progress not
        // completed, or a generic sending error. The button hands control to
        // ContinueClickListener.
        AlertDialog.Builder(this, R.style.AppTheme_Light_Dialog_Alert)
                .setMessage(when (error) {
                    is NotAvailableToRedoException -> R.string.exam_error_sending_score_not_available
                    is ProgressNotCompletedException -> R.string.exam_error_sending_score_incomplete
                    else -> R.string.exam_error_sending_score
                })

                .setPositiveButton(R.string.exam_try_sending_again, ContinueClickListener(this))
                .show()
    }

    override fun showCertificate(certificate: Certificate) {
        startActivity(AppIntents.certificateIntent(certificate))
    }

    override fun showError() {

        // After the toast the screen closes through dismiss, which calls finish and so sets the
        // result code.
        Toast.makeText(this, R.string.error_message_generic, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun finish() {
        // An evaluation is OK only when the view model reports finished, and a final exam is OK
        // only when hasPassed is true; any other type or outcome is CANCELED. The back path and
        // dismiss both end here.
        val resultResultCode = if (examViewModel.examType == Exam.Type.EVALUATION) {
            if (examViewModel.finished) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
        } else if (examViewModel.examType == Exam.Type.FINAL && examViewModel.hasPassed()) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }

        setResult(resultResultCode)
        super.finish()
    }

    override fun dismiss() {
        finish()
    }


    // Fills the score arc, then fades the round-up views in one after another
    private fun showScoreAnimation() {
        // scorePercent is both the arc's progress target and the scale for the fill duration.
        val score = examViewModel.scorePercent

        // The round-up views start invisible so that the sequential fade below can reveal them.
        for (item in examLayout.roundUpViews) {
            item.alpha = 0f
        }

        val seekArc = examLayout.seekArc

        // The arc always starts red; it turns green below only when the exam was passed.
        seekArc!!.setProgressColor(ContextCompat.getColor(this, R.color.examProgressRed))

        val roundUpAnimators = AnimatorSet()

        roundUpAnimators.playSequentially(
                examLayout.roundUpViews.map { v -> ObjectAnimator.ofFloat(v, View.ALPHA, 1f) }
        )

        // The AnimatorSet duration applies to each child, so every view fades in over 600 ms, one
        // after another, after a 200 ms delay.
        roundUpAnimators.duration = 600
        roundUpAnimators.startDelay = 200


        // A zero score sets the percent text directly and moves the arc to 2 in 50 ms. Any other
        // score counts the arc up from its current progress to the score at 10 ms per point, so 75
        // takes 750 ms, and ExamProgressAnimationListener receives each value.
        val animator: ValueAnimator = when (score) {
            0 -> {
                examLayout.correctnessTextView!!.text = getString(R.string.exam_correctness_format, score)
                ObjectAnimator.ofInt(examLayout.seekArc, "progress", 2).apply {
                    duration = 50
                    interpolator = DecelerateInterpolator()
                }
            }
            else ->
                ValueAnimator.ofInt(
                        examLayout.seekArc!!.progress,
                        score
                ).apply {

                    addUpdateListener(ExamProgressAnimationListener(this@ExamActivity))
                    duration = score * 10L
                    interpolator = DecelerateInterpolator()
                }
        }


        AnimatorSet().apply {
            // The fill animation runs first and the fades follow it.
            val animatorBuilder = play(animator).before(roundUpAnimators)

            // When the exam was passed, a colour animator starts together with the fill and blends
            // red into green with ArgbEvaluator, delayed by minScore times 1000 ms; for example,
            // 0.7 gives 700 ms.
            if (examViewModel.hasPassed()) {
                val progressColorAnimator = ObjectAnimator
                        .ofInt(
                                examLayout.seekArc, "progressColor",
                                ContextCompat.getColor(this@ExamActivity, R.color.examProgressRed),
                                ContextCompat.getColor(this@ExamActivity, R.color.examProgressGreen)
                        ).apply {
                            setEvaluator(ArgbEvaluator())
                            startDelay = Math.round(examViewModel.exam!!.minScore * 1000).toLong()
                        }

                animatorBuilder.with(progressColorAnimator)
            }

            // The whole sequence waits 600 ms before it starts.
            startDelay = 600
            start()
        }

    }


    companion object ExamActivityCompanion {

        /**
         * Returned by screenName and passed along with the analytics events.
         */
        private val screenNameValue = "exam"

        // Intent extra keys
        val courseNameKey = "Exam.CourseName"
        val courseImageKey = "Exam.CourseImage"
        val examIdKey = "Exam.ExamId"
        val courseIdKey = "Exam.CourseId"


    }
}
