/*
 * Lists the states the form screen can show. Loading, question and submitting states carry data
 * and compare by value, while NetworkError and GeneralError are plain classes, so each new
 * instance is unequal to the last.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Answer
import com.belvarel.edukandroidapp.formengine.Question

sealed class FormViewState {
    data class FormLoading(
        val isLoading: Boolean = true
    ) : FormViewState()

    class NetworkError : FormViewState()
    data class QuestionAvailable(
        val currentFormQuestion: Question = Question.uninitialized,
        val currentFormAnswer: Answer = Answer.uninitialized,
        val currentProgress: Int = 0
    ) : FormViewState()

    data class SubmittingAnswer(
        val currentFormQuestion: Question = Question.uninitialized,
        val currentFormAnswer: Answer = Answer.uninitialized,
        val isSubmitting: Boolean = true
    ) : FormViewState()

    class GeneralError : FormViewState()
}
