/*
 * An exam's questions and its passing score, plus the kinds of exam.
 */
package com.belvarel.edukandroidapp.data.models

class Exam(val id: Int,
           val name: String,
           val questions: List<Question>,
           var minScore: Float
) {
    enum class Type {
        FINAL,
        EVALUATION
    }
}
