/*
 * Holds the change-password form state, validates it and calls UserRepository on the io scheduler,
 * with results delivered on the main thread. Each field update, start of loading or error calls
 * view.render, so the screen redraws from the getters. On success the e-mail is handed to the
 * view. On failure the error is stored and loading ends.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents.ErrorChangingPassword
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.utils.CardValidation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel(private val view: ChangePasswordView, private val userService: UserRepository) {

    var token: String? = null
    private var email: String? = null
    private var password: String? = null
    private var confirmation: String? = null
    private var loading = false
    private var error: Throwable? = null

    fun email() = email
    fun error() = error
    fun isLoading() = loading

    fun updateEmail(value: String) {
        email = value
        view.render()
    }

    fun updatePassword(value: String) {
        password = value
        view.render()
    }

    fun updateConfirmation(value: String) {
        confirmation = value
        view.render()
    }

    /**
     * Empty fields count as valid here, so no error shows before the user types. canSubmit
     * separately requires every field to be non-blank.
     */
    fun isEmailValid() = email.isNullOrEmpty() || CardValidation.isValidEmail(email)

    fun isPasswordValid() = password.isNullOrEmpty() || CardValidation.isSixOrMoreChars(password)

    /**
     * Example: password secret1 with confirmation secret2 is invalid, while an empty confirmation
     * counts as valid here.
     */
    fun isConfirmationValid() = confirmation.isNullOrEmpty() || confirmation == password

    fun canSubmit() = !email.isNullOrBlank() && !password.isNullOrBlank() && !confirmation.isNullOrBlank()
            && isEmailValid() && isPasswordValid() && isConfirmationValid()

    fun submit() {
        if (!canSubmit()) {
            return
        }
        setLoading()
        // The non-null assertions hold because canSubmit has passed. A link without a token sends
        // an empty string.
        userService.changePassword(email!!, token ?: "", password!!, confirmation!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showPasswordChanged(email!!) }, { onError(it) })
    }

    fun resendEmail() {
        setLoading()
        userService.requestPasswordReset(email!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showEmailResent(email!!) }, { onError(it) })
    }

    /**
     * Clears any earlier error so it is not shown while the new request runs.
     */
    private fun setLoading() {
        loading = true
        error = null
        view.render()
    }

    private fun onError(throwable: Throwable) {
        view.showSurveyResult(ErrorChangingPassword(view.screenName(), throwable.javaClass.simpleName))
        loading = false
        error = throwable
        view.render()
    }
}
