/*
 * Supplies the form as an RxJava Single and saves each answer, reporting completion through a
 * Completable.
 */
package com.belvarel.edukandroidapp.formengine

import io.reactivex.Completable
import io.reactivex.Single

interface FormEngineRepository {
    val form: Single<Form>

    fun saveAnswer(answer: Answer): Completable
}
