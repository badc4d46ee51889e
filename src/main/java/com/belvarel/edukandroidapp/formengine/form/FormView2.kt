package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.Answer
import e.b.o

interface FormView2 {
    fun observeState(): o<FormViewState>
    fun dispatch(formAction: FormAction)
    fun retry()
    fun submitAnswer(formAnswer: Answer)
}
