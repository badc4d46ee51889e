/*
 * Immutable quiz question carrying its text, an explanation and its list of alternatives.
 */
package com.belvarel.edukandroidapp.data.models

data class Question(
    val id: Int,
    val text: String,
    val explanation: String,
    val alternatives: List<Alternative>
)
