/*
 * Stores each FormNavigator it receives as the view model's formEngine, replacing the previous
 * one; FormEngineCallable and FormStateUpdater read that same field.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.FormNavigator
import io.reactivex.functions.Consumer

internal class FormEngineConsumer(
        private val viewModel: FormViewModel
) : Consumer<FormNavigator> {

    override fun accept(newFormEngine: FormNavigator) {
        viewModel.formEngine = newFormEngine
    }
}
