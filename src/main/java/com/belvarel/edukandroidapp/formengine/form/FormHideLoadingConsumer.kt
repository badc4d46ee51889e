/*
 * Consumer of a Disposable that ignores its argument and only calls the view model's
 * emitSubmitting.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class FormHideLoadingConsumer(
        private val viewModel: FormViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.emitSubmitting()
    }
}
