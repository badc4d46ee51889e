/*
 * Success callback for an exam submission: it marks the view model finished, shows results, stores
 * the score, starts a countdown when the submission is unapproved, and advances to ROUND_UP.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.FinalExamSubmission
import io.reactivex.functions.Consumer

internal class SubmissionSuccessConsumer(private val presenter: ExamViewModel) :
    Consumer<FinalExamSubmission> {
    override fun accept(submission: FinalExamSubmission) {
        presenter.finished = true

        presenter.view?.showResults()

        // A score of 0.856 becomes 86, while a null score throws here, after finished and
        // showResults have already run.
        presenter.scorePercent = Math.round(submission.score!! * 100f)
        if (submission.approvedAt == null) {
            presenter.availableAt = submission.availableAt
            presenter.startCountdown()
        }

        presenter.goToStep(ExamViewModel.ExamStep.ROUND_UP)
    }
}
