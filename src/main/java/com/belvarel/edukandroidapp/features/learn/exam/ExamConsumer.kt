/*
 * Passes each loaded Exam to onLoadSuccess without changing any exam state first.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Exam
import io.reactivex.functions.Consumer

internal class ExamConsumer(private val presenter: ExamViewModel) : Consumer<Exam> {

    override fun accept(exam: Exam) {
        presenter.onLoadSuccess(exam)
    }
}
