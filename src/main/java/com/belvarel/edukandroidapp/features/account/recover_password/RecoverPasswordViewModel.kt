/*
 * Holds the recovery screen's state and starts the reset request. requestPasswordReset sets
 * loading and re-renders, then SuccessObserver or ErrorObserver updates the flags and renders
 * again.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents.ResetEmailRequest
import com.belvarel.edukandroidapp.data.services.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecoverPasswordViewModel(val view: RecoverPasswordView, private val userService: UserRepository) {

    var loading = false
    var emailSent = false
    var email: String? = null
        set(value) {
            // Null or empty input shows the error, but the value is still stored.
            if(value == null || value.isEmpty()){
                view.showInvalidEmailError()
            }
            field = value
        }

    fun close() {
        view.finish()
    }

    fun requestPasswordReset() {
        loading = true
        view.showSurveyResult(ResetEmailRequest(view.screenName()))
        view.render()

        // email must be non-null here. The call runs on the io scheduler, and its results return
        // on the main thread before touching the view.
        userService.requestPasswordReset(email!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessObserver(this), ErrorObserver(this))
    }
}
