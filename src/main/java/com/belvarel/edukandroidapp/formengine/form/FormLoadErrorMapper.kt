/*
 * Maps any Throwable to a fresh Single from the view model's fetchFormEngine, ignoring the error
 * itself, so a failed load is replaced by another fetch.
 */
package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.FormNavigator
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FormLoadErrorMapper(
        private val viewModel: FormViewModel
) : Function<Throwable, SingleSource<out FormNavigator>> {

    override fun apply(throwable: Throwable): Single<FormNavigator> =
            viewModel.fetchFormEngine()
}
