package com.belvarel.edukandroidapp.formengine.form

import e.b.d.Function

internal class FormStateMapper(
        private val viewModel: FormViewModel
) : Function<FormViewState, FormViewState> {

    override fun apply(formViewState: FormViewState): FormViewState =
            viewModel.withCurrentAnswer(formViewState)
}
