/*
 * Runs after an answer is saved: it clears the stored answer, advances the form engine with the
 * saved answer and emits the next question, which therefore starts with no answer.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Answer
import io.reactivex.functions.Action

class SubmitAnswerAction internal constructor(
    private val formViewModel: FormViewModel,
    private val action: FormAction.SubmitAnswerAction
) : Action {
    override fun run() {
        formViewModel.currentFormAnswer = Answer.uninitialized
        val nextQuestion = formViewModel.formEngine.advance(action.formAnswer)

        formViewModel.emitQuestion(nextQuestion)
    }
}
