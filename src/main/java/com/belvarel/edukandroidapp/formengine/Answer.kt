/*
 * Represents a user's answer to a form question: one chosen alternative with optional extra text,
 * several chosen alternatives, free text, or a placeholder whose question ID defaults to -1.
 */
package com.belvarel.edukandroidapp.formengine

sealed class Answer {
    data class SingleAlternative(
        val questionId: Int,
        val selectedAlternativeId: Int,
        val additionalInformationProvided: String = ""
    ) : Answer()

    data class MultipleAlternatives(val questionId: Int, val selectedAlternativesIds: List<Int>) : Answer()

    data class Text(val questionId: Int, val answerId: Int, val answeredText: String): Answer()

    data class Uninitialized(val questionId: Int = -1): Answer()

    companion object {
        val uninitialized = Uninitialized()
    }
}
