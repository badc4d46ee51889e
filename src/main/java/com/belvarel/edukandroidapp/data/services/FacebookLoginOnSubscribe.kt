package com.belvarel.edukandroidapp.data.services

import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Implementation of [ObservableOnSubscribe<LoginResult>] that use [LoginManager] internally to
 * trigger events.
 *
 * @property service an instance of the [FacebookLoginService] to read the activity and callback manager from.
 */
internal class FacebookLoginOnSubscribe(private val service : FacebookLoginService) :
    ObservableOnSubscribe<LoginResult> {
    /**
     * Subscribes the given subscriber to receive events.
     */
    override fun subscribe(subscriber: ObservableEmitter<LoginResult>) {
        val PERMISSIONS = listOf("public_profile", "email")
        val loginManager = LoginManager.getInstance()
        val callback = FacebookLoginCallback(subscriber)
        loginManager.registerCallback(service.callbackManagerRef.get(), callback)
        if(service.activityRef.get() != null) {
            loginManager.logInWithReadPermissions(service.activityRef.get(), PERMISSIONS)
        }
    }
}
