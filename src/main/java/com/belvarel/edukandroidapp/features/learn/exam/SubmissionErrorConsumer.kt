/*
 * Handles a failed submission by showing the results and then the load error on the view model's
 * view, if one is attached.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import io.reactivex.functions.Consumer

internal class SubmissionErrorConsumer(private val presenter: ExamViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.showResults()
        presenter.view?.showLoadError(error)
    }
}
