/*
 * Passes any error to the view model's onLoadError instead of handling it here.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal class SubmissionErrorForwarder(private val presenter: ExamViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        presenter.onLoadError(e)
    }
}
