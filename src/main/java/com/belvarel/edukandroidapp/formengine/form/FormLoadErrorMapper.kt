package com.belvarel.edukandroidapp.formengine.form

import com.belvarel.edukandroidapp.formengine.FormNavigator
import e.b.Single
import e.b.SingleSource
import e.b.d.Function

internal class FormLoadErrorMapper(
        private val viewModel: FormViewModel
) : Function<Throwable, SingleSource<out FormNavigator>> {

    override fun apply(throwable: Throwable): Single<FormNavigator> =
            viewModel.fetchFormEngine()
}
