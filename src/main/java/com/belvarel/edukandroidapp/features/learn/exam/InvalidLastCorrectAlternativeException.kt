/*
 * Exception whose message names the exam by id and describes the offending last question and its
 * alternatives.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Alternative
import com.belvarel.edukandroidapp.data.models.Question

class InvalidLastCorrectAlternativeException(examId: Int,
                                             question: Question?,
                                             alternatives: List<Alternative>?) : Exception() {
    /**
     * Built once at construction. A null question prints as "null", and so does a null or empty
     * alternatives list. For example, exam 7 with no alternatives ends in "Alternatives: null".
     */
    private val text = "Invalid last correct alternative on exam $examId. " +
            "Last question = ${question?.toString() ?: "null"}. " +
            "Alternatives: ${if (alternatives.isNullOrEmpty()) "null" else alternatives.toString()}"

    /**
     * Exception() is given no message, so this override is what makes message return the built
     * text.
     */
    override val message: String
        get() = text
}
