/*
 * Holds one answer choice: its id, text and whether it is correct.
 */
package com.belvarel.edukandroidapp.data.models

data class Alternative (
    val id: Int,
    val text: String,
    val correct: Boolean
)
