/*
 * Handles a successful reset request. It sets emailSent, clears loading and re-renders so the form
 * and spinner hide, then plays the success animation.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import io.reactivex.functions.Consumer
import retrofit2.Response

internal class SuccessObserver(val viewModel: RecoverPasswordViewModel) : Consumer<Response<Any>> {
    override fun accept(t: Response<Any>) {
        viewModel.emailSent = true
        viewModel.loading = false
        viewModel.view.render()
        viewModel.view.playSuccessAnimation()
    }
}
