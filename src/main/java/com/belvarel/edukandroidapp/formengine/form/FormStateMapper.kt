/*
 * Passes each FormViewState through the view model's withCurrentAnswer and returns whatever state
 * that call produces.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.functions.Function

internal class FormStateMapper(
        private val viewModel: FormViewModel
) : Function<FormViewState, FormViewState> {

    override fun apply(formViewState: FormViewState): FormViewState =
            viewModel.withCurrentAnswer(formViewState)
}
