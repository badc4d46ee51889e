/*
 * Contract for a form screen: observe FormViewState updates, dispatch FormAction values, retry,
 * and submit an Answer.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Answer
import io.reactivex.Observable

interface FormView2 {
    fun observeState(): Observable<FormViewState>
    fun dispatch(formAction: FormAction)
    fun retry()
    fun submitAnswer(formAnswer: Answer)
}
