/*
 * Ignores the Long value it receives; a correct answer moves the exam to the next question, and a
 * wrong one puts it in the feedback step instead.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.ExamAnswer
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel.ExamStep
import io.reactivex.functions.Consumer

internal class AnswerFeedbackConsumer(private val presenter: ExamViewModel,
                                      private val answer: ExamAnswer
) : Consumer<Long> {

    override fun accept(tick: Long) {
        if (answer.correct) {
            presenter.nextQuestion()
        } else {
            presenter.step = ExamStep.FEEDBACK
        }
    }
}
