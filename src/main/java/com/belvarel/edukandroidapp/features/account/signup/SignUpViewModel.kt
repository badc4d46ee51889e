/*
 * Holds the sign-up form state and runs the two account flows. Each field validator treats an
 * empty value as valid, so untouched fields show no error. isFormValid additionally requires the
 * four mandatory fields to be non-blank. submitSignUp and submitFacebookLogin each track an
 * attempt, show progress, run RxJava work on the io scheduler and observe results on the main
 * thread. They then either track success and navigate, or hide progress and map the error to one
 * SignUpScreen dialog.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.models.AbTest
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CanceledFacebookLogin
import com.belvarel.edukandroidapp.data.services.EmailAlreadyInUseException
import com.belvarel.edukandroidapp.data.services.FacebookLoginService
import com.belvarel.edukandroidapp.data.services.InvalidEmailException
import com.belvarel.edukandroidapp.data.services.InvalidPhoneException
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.utils.CardValidation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import retrofit2.HttpException

class SignUpViewModel(private val signUpView: SignUpScreen,
                      private val userService: UserRepository,
                      private val facebookService: FacebookLoginService,
                      private val abTestService: AbTestRepository,
                      private val sessionManager: SessionManager){

    /**
     * Set by SignUpActivity from intent extras and read by FormRenderer to decide whether the
     * Facebook option is drawn.
     */
    var showFacebookOption: Boolean = true

    var email: String? = null

    var emailConfirmation: String? = null

    var password: String? = null

    var phone: String? = null

    var name: String? = null

    /**
     * The blank checks are needed because each isXValid returns true for an empty field: with
     * every field empty, all validators pass but this returns false. Phone has no blank check, so
     * it is optional.
     */
    fun isFormValid(): Boolean {
        return !name.isNullOrBlank() && !email.isNullOrBlank() &&
                !emailConfirmation.isNullOrBlank() && !password.isNullOrBlank() &&
                isNameValid() && isEmailValid() && isEmailConfirmed() && isPasswordValid() && isPhoneValid()
    }

    fun isNameValid(): Boolean {
        return if (name.isNullOrEmpty()) {
            true
        }
        else {
            // Reached only when name is non-empty, so this fails only for whitespace-only names
            // such as three spaces.
            !name.isNullOrBlank()
        }
    }

    fun isEmailValid(): Boolean {
        return if (email.isNullOrEmpty()) {
            true
        }
        else {
            CardValidation.isValidEmail(email)
        }
    }

    fun isEmailConfirmed(): Boolean {
        return if (emailConfirmation.isNullOrEmpty()) {
            true
        }
        else {
            email.equals(emailConfirmation)
        }
    }

    fun isPasswordValid(): Boolean {
        return if (password.isNullOrEmpty()) {
            true
        }
        else {
            CardValidation.isSixOrMoreChars(password)
        }
    }

    fun isPhoneValid(): Boolean {
        return if (phone.isNullOrEmpty()) {
            true
        }
        else {
            CardValidation.isValidPhone(phone)
        }
    }

    fun openLoginScreen() {
        // Passes the current email, possibly null, so the login screen can prefill it.
        signUpView.openLoginWithEmail(email)
    }

    fun submitFacebookLogin() {
        // The attempt is tracked before observeLogin is subscribed, so cancelled logins are
        // counted as attempts too.
        signUpView.showSurveyResult(OnboardingEvents.TryLogin(signUpView.screenName(), OnboardingEvents.Keys.facebook))
        facebookService.observeLogin()
            .flatMap { result ->
                signUpView.showProgress()
                // Progress shows only once Facebook returns a result. The backend call with the
                // access token then runs on the io scheduler.
                userService.loginWithFacebook(result.accessToken.token)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                if (body.newUser == true) {
                    signUpView.showSurveyResult(OnboardingEvents.SignedUp(signUpView.screenName(),
                            OnboardingEvents.Keys.facebook))
                }
                else {
                    signUpView.showSurveyResult(OnboardingEvents.LoggedIn(signUpView.screenName(),
                            OnboardingEvents.Keys.facebook))
                }

                signUpView.hideProgress()
                signUpView.navigateAfterSignUp()
            }, { error ->
                signUpView.hideProgress()
                when {
                    // Checked first: a cancelled Facebook login only hides progress and shows
                    // nothing.
                    error is CanceledFacebookLogin -> return@subscribe
                    // A backend 400 is caught here, before HttpErrorHandler sees it, and maps to
                    // the no-email dialog.
                    error is HttpException && error.code() == 400 -> signUpView.showNoEmailFacebookError()
                    // When the handler returns true, the network dialog is shown. Anything else is
                    // logged and shown as a generic error.
                    HttpErrorHandler.handleError(error, sessionManager) -> signUpView.showNetworkError()
                    else -> {
                        Timber.e(FacebookLoginException(error))
                        signUpView.showGenericError()
                    }
                }
            })
    }

    fun submitSignUp() {
        signUpView.showProgress()
        signUpView.showSurveyResult(OnboardingEvents.TrySignUp(signUpView.screenName()))
        // The !! assertions throw synchronously if a required field is null. Through the UI, the
        // sign-up button's isFormValid gate keeps that from happening. Phone may stay null.
        userService.signUp(name!!, email!!, emailConfirmation!!, password!!, phone)
            .flatMap { abTestService.getAbTests().onErrorReturn { emptyList<AbTest>() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSignUpSuccess() },
                    { error ->
                        signUpView.hideProgress()
                        // Unlike the Facebook path, errors go to HttpErrorHandler first. Only when
                        // it returns false are they logged and mapped by exception type to a
                        // specific dialog.
                        if (!HttpErrorHandler.handleError(error, sessionManager)) {
                            Timber.e(SignUpException(error))
                            when (error) {
                                is EmailAlreadyInUseException -> signUpView.showEmailInUseError()
                                is InvalidEmailException -> signUpView.showInvalidEmailError()
                                is InvalidPhoneException -> signUpView.showInvalidPhoneError()
                                else -> signUpView.showGenericError()
                            }
                        }
                        else {
                            signUpView.showNetworkError()
                        }
                    })
    }

    private fun onSignUpSuccess() {
        // Tracked with the email key, which distinguishes this from the Facebook sign-up event.
        signUpView.showSurveyResult(OnboardingEvents.SignedUp(signUpView.screenName(),
                OnboardingEvents.Keys.email))
        signUpView.hideProgress()
        signUpView.navigateAfterSignUp()
    }
}
