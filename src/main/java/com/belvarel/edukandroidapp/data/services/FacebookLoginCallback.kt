package com.belvarel.edukandroidapp.data.services

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import io.reactivex.ObservableEmitter

/**
 * Implementation of [FacebookCallback<LoginResult>] that push events to a known
 * [ObservableEmitter].
 *
 * @property subscriber an instance of the [ObservableEmitter] to push events in.
 */
internal class FacebookLoginCallback(private val subscriber: ObservableEmitter<LoginResult>) :
    FacebookCallback<LoginResult> {
    /**
     * Handles canceled events.
     */
    override fun onCancel() {
        if (!subscriber.isDisposed) {
            subscriber.onError(CanceledFacebookLogin())
        }
    }
    /**
     * Handles successful log ins.
     */
    override fun onSuccess(loginResult: LoginResult) {
        if (!subscriber.isDisposed) {
            subscriber.onNext(loginResult)
        }
    }
    /**
     * Handles Facebook errors.
     */
    override fun onError(e: FacebookException) {
        if (!subscriber.isDisposed) {
            subscriber.onError(e)
        }
    }
}
