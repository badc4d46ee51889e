/*
 * Handles a failed reset request. It clears both flags and re-renders so the form reappears, then
 * shows the request error.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import io.reactivex.functions.Consumer

internal class ErrorObserver(val viewModel: RecoverPasswordViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.emailSent = false
        viewModel.loading = false
        viewModel.view.render()
        viewModel.view.showEmailRequestError()
    }
}
