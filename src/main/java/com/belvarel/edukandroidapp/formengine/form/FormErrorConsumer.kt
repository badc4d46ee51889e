/*
 * Wraps any Throwable it receives in a FormLoadingException and hands that to the view model's
 * emitError.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.functions.Consumer

internal class FormErrorConsumer(
        private val viewModel: FormViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.emitError(FormLoadingException(error))
    }
}
