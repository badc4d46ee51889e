/*
 * One chosen alternative for one exam question.
 */
package com.belvarel.edukandroidapp.data.models

/**
 * Transient keeps correct out of Gson serialization, so only the IDs are sent.
 */
class ExamAnswer(val questionId: Int, val alternativeId: Int, @Transient val correct: Boolean)
