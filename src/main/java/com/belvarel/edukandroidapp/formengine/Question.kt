/*
 * Models the questions of a form and how each answer picks the next question's id. Uninitialized
 * and NoMoreQuestions are markers, with ids -1 and -2 and empty text, and their resolveNextId
 * always throws UnsupportedOperationException. The choice questions look up the chosen
 * alternative's nextQuestionId, while Text always goes to its fixed next id.
 */
package com.belvarel.edukandroidapp.formengine

sealed class Question {
    abstract val id: Int
    abstract val text: String
    abstract fun resolveNextId(formAnswer: Answer): Int

    companion object {
        /**
         * Shared marker instances; because these are data classes, a fresh Uninitialized() still
         * equals this one.
         */
        val uninitialized = Uninitialized()
        val noMoreQuestions = NoMoreQuestions()
    }


    data class Uninitialized(
        override val id: Int = -1,
        override val text: String = "",
    ) : Question() {
        override fun resolveNextId(formAnswer: Answer): Int =
            rejectAnswer(formAnswer)

        fun rejectAnswer(formAnswer: Answer): Nothing =
            throw UnsupportedOperationException("Uninitialized Questions do not have next questions")
    }

    data class NoMoreQuestions(
        override val id: Int = -2,
        override val text: String = "",
    ) : Question() {
        override fun resolveNextId(formAnswer: Answer): Int =
            rejectAnswer(formAnswer)

        fun rejectAnswer(formAnswer: Answer): Nothing =
            throw UnsupportedOperationException("NoMoreQuestions is only a marker for the end of the form")
    }

    data class MultipleChoice(
        override val id: Int,
        override val text: String,
        val alternatives: List<FormAlternative>,
    ) : Question() {
        /**
         * Only the first selected id counts: with alternatives 1→5 and 2→7 and selected ids [2,
         * 1], the result is 7. An answer of another type throws ClassCastException, and an empty
         * selection or an id with no matching alternative throws NoSuchElementException.
         */
        override fun resolveNextId(formAnswer: Answer): Int =
            (formAnswer as Answer.MultipleAlternatives).let { answer ->
                alternatives.first { alternative ->
                    alternative.id == answer.selectedAlternativesIds.first()
                }.nextQuestionId
            }
    }

    data class SingleChoice(
        override val id: Int,
        override val text: String,
        val alternatives: List<FormAlternative>,
        ) : Question() {
        /**
         * Expects a SingleAlternative answer; a mismatched type throws ClassCastException and an
         * unknown id throws NoSuchElementException.
         */
        override fun resolveNextId(formAnswer: Answer): Int =
            (formAnswer as Answer.SingleAlternative).let { answer ->
                alternatives.first { alternative ->
                    alternative.id == answer.selectedAlternativeId
                }.nextQuestionId
            }
    }

    data class ComboSelection(
        override val id: Int,
        override val text: String,
        val hint: String,
        val additionalInfoHint: String,
        val alternatives: List<FormAlternative>,
    ) : Question() {
        override fun resolveNextId(formAnswer: Answer): Int =
            (formAnswer as Answer.SingleAlternative).let {
                alternatives.first { alternative ->
                    alternative.id == it.selectedAlternativeId
                }.nextQuestionId
            }
    }

    data class Text(
        override val id: Int,
        override val text: String,
        val hint: String,
        private val nextQuestionId: Int,
        val answerId: Int,
        val inputType: InputType,
    ) : Question() {
        /**
         * The answer is ignored, so every text answer leads to the same question.
         */
        override fun resolveNextId(formAnswer: Answer): Int = nextQuestionId
    }
}
