package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Exam
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Sets the default minimum score for an exam.
 */
internal object ExamMinScoreMapper : Function<Exam, Observable<Exam>> {
    override fun apply(it: Exam): Observable<Exam> {
        it.minScore = 0.5f
        return Observable.just(it)
    }
}
