/*
 * Collects the answers given in an exam, appended to a mutable list.
 */
package com.belvarel.edukandroidapp.data.models

open class ExamSubmission(val answers: MutableList<ExamAnswer> = mutableListOf())
