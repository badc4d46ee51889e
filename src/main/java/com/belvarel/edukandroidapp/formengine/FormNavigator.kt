package com.belvarel.edukandroidapp.formengine

class FormNavigator(private val form: Form, private var currentQuestion: Question = Question.Uninitialized()) {

    private var answerCount = 0

    /**
     * Moves to the next question based on the given answer.
     * While no question has been shown yet, the form's first question is returned.
     */
    fun advance(currentAnswer: Answer = Answer.Uninitialized()): Question {

        if (currentAnswer !is Answer.Uninitialized || currentQuestion is Question.Uninitialized) answerCount++
        currentQuestion = if (currentQuestion is Question.Uninitialized) {
            form.getQuestionById(form.firstQuestionId)
        } else {
            //get next question
            resolveNextQuestion(currentAnswer)
        }

        return currentQuestion
    }

    private fun resolveNextQuestion(currentAnswer: Answer): Question {

        return if (currentAnswer is Answer.Uninitialized) {
            currentQuestion
        } else form.getQuestionById(currentQuestion.resolveNextId(currentAnswer))
    }

    fun getProgressPercent(): Int = ((answerCount.toFloat() / form.questions.size) * 100).toInt()


}
