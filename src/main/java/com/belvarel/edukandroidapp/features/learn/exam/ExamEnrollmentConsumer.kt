/*
 * Handles a loaded enrollment by clearing the loading flag, storing the final exam submission's
 * availableAt (null when it is absent), starting the countdown and then showing the exam.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.functions.Consumer

internal class ExamEnrollmentConsumer(private val presenter: ExamViewModel) : Consumer<Enrollment> {

    override fun accept(enrollment: Enrollment) {
        presenter.loading = false
        presenter.availableAt = enrollment.finalExamSubmission?.availableAt
        presenter.startCountdown()
        presenter.view?.showExam()
    }
}
