/*
 * Restarts on a loaded Exam: resets to question 0 in the question step, then calls onLoadSuccess
 * so it sees that reset state.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Exam
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import io.reactivex.functions.Consumer

internal class ExamLoadConsumer(private val presenter: ExamViewModel) : Consumer<Exam> {

    override fun accept(exam: Exam) {
        presenter.questionIndex = 0
        presenter.step = ExamStep.QUESTION
        presenter.onLoadSuccess(exam)
    }
}
