/*
 * Turns a failed answer save into an error state by wrapping the throwable in
 * AnswerSubmittingException and passing it to FormViewModel.emitError.
 */
package com.belvarel.edukandroidapp.formengine.form

import io.reactivex.functions.Consumer

class AnswerErrorConsumer internal constructor(
    private val formViewModel: FormViewModel
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        formViewModel.emitError(AnswerSubmittingException(error))
    }
}
