package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.data.services.CanceledFacebookLogin
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * If the login fails we make sure to stop the loading and to show the correct error depending on the
 * type of error, unless the login has been cancelled.
 */
internal class LoginErrorConsumer(private val viewModel: PresentationViewModel): Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.view?.hideLoading()
        if (throwable !is CanceledFacebookLogin) {
            if (throwable is HttpException && throwable.code() == 400) {
                viewModel.view?.showNoEmailError()
            } else {
                viewModel.view?.showGenericError()
            }
        }
    }
}
