/*
 * Ignores the FormNavigator it receives; it advances the navigator stored in the view model's
 * formEngine and emits the resulting question.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.FormNavigator
import io.reactivex.functions.Consumer

internal class FormStateUpdater(
        private val viewModel: FormViewModel
) : Consumer<FormNavigator?> {

    override fun accept(formNavigator: FormNavigator?) {
        viewModel.emitQuestion(viewModel.formEngine.advance())
    }
}
