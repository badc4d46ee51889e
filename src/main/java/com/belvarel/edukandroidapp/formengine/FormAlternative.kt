/*
 * Immutable answer choice that pairs its text with the id of the question it leads to.
 */
package com.belvarel.edukandroidapp.formengine

data class FormAlternative(
    val id: Int,
    val text: String,
    val nextQuestionId: Int,
    val triggersAdditionalInfo: Boolean
)
