/*
 * Returns the view model's formEngine at each call, so the value is read at that moment, not when
 * this object is built.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.FormNavigator
import java.util.concurrent.Callable

internal class FormEngineCallable(
        private val viewModel: FormViewModel
) : Callable<FormNavigator> {

    override fun call(): FormNavigator? {
        return viewModel.formEngine
    }
}
