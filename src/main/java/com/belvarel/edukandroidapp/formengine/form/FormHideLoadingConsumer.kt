package com.belvarel.edukandroidapp.formengine.form

import e.b.b.Disposable
import e.b.d.Consumer

internal class FormHideLoadingConsumer(
        private val viewModel: FormViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.emitSubmitting()
    }
}
