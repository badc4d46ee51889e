/*
 * Holds a form's questions and the ID of the question to start from, and looks questions up by ID.
 */
package com.belvarel.edukandroidapp.formengine

import log.reporting.Logger

data class Form(val questions: List<Question>, val firstQuestionId: Int) {


    //Given the ID of a question, it returns it
    fun getQuestionById(id: Int): Question {
        // ID -2 means no more questions; an unknown ID is logged and yields the uninitialized
        // question instead of throwing.
        if (id != -2) {
            val index: Int = questions.indexOfFirst { it.id == id }

            return if (index != -1) {
                questions[index]
            } else {
                Logger.logException(QuestionNotFoundException(id))
                Question.uninitialized
            }
        } else {
            return Question.noMoreQuestions
        }

    }

}
