/*
 * Turns a Facebook login result into a user-service login call; it serves as the flatMap step in
 * PresentationViewModel.startFacebookLogin.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Connect to the user service using a Facebook Login result.
 */
internal class FacebookLoginMapper(private val viewModel: PresentationViewModel):
        Function<LoginResult, Observable<UserResponseBody>> {

    override fun apply(loginResult: LoginResult): Observable<UserResponseBody> {
        // The view is read when the login result arrives, so a detached view gets no spinner.
        viewModel.view?.showLoading()
        val token = loginResult.accessToken.token
        // subscribeOn runs the request on the io scheduler, and the view model then observes on
        // the main thread.
        return viewModel.userService.loginWithFacebook(token).subscribeOn(Schedulers.io())
    }
}
