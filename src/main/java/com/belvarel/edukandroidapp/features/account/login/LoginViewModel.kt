/*
 * Drives a two-step email login: the email is first looked up with searchEmail, then email and
 * password go to loginWithEmail, whose result is chained through AbTestFetcher before the success
 * consumer runs. The current LoginStep decides which field may be written, whether submission is
 * allowed and what goBack does. Each network call is subscribed on the IO scheduler and observed
 * on the Android main thread. Calls made here through view do nothing while no view is attached.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.features.account.login.LoginViewModel.LoginStep.EMAIL
import com.belvarel.edukandroidapp.features.account.login.LoginViewModel.LoginStep.EMAIL_NOT_FOUND
import com.belvarel.edukandroidapp.features.account.login.LoginViewModel.LoginStep.PASSWORD
import com.belvarel.edukandroidapp.utils.CardValidation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel(private val userService: UserRepository,
                     internal val abTestService: AbTestRepository,
                     internal val sessionManager: SessionManager) {

    internal var view: LoginScreen? = null

    enum class LoginStep {
        EMAIL,
        PASSWORD,
        EMAIL_NOT_FOUND,
    }

    private var step: LoginStep = LoginStep.EMAIL

    fun attachView(view: LoginScreen) {
        this.view = view
    }

    fun detachView() {
        this.view = null
    }

    /**
     * Returns false only in the EMAIL step, leaving the back press to the caller. From PASSWORD or
     * EMAIL_NOT_FOUND it returns to EMAIL and consumes the press, logging TryAnotherEmail first
     * when leaving EMAIL_NOT_FOUND.
     */
    fun goBack(): Boolean {
        if (step == EMAIL_NOT_FOUND) {
            view?.showSurveyResult(OnboardingEvents.TryAnotherEmail(getScreenName()))
        } else if (step == EMAIL) {
            return false
        }
        applyStep(EMAIL)
        return true
    }

    fun canSubmitEmail() : Boolean {
        return when (step) {
            // isEmailValid treats an empty email as valid, so the blank check is what rejects
            // empty input here.
            EMAIL -> isEmailValid() && !email.isNullOrBlank()
            else -> true
        }
    }

    fun canSubmit(): Boolean {
        return !password.isNullOrBlank() && !email.isNullOrBlank()
                && isPasswordValid() && isEmailValid()
    }

    fun getStep(): LoginStep {
        return step
    }

    /**
     * Writes are ignored outside the matching step: email changes only in EMAIL and password only
     * in PASSWORD. For example, setting password while in EMAIL leaves it null.
     */
    var email: String? = userService.getLastLoggedInUserEmail()
        set(value) = if (step == EMAIL) {
            field = value
        } else Unit

    var password: String? = null
        set(value) = if (step == PASSWORD) {
            field = value
        } else Unit

    fun isEmailValid(): Boolean {
        val email = email

        // An empty field counts as valid; the callers reject blanks separately.
        return if (email.isNullOrEmpty()) {
            true
        } else CardValidation.isValidEmail(email)
    }

    private fun isPasswordValid(): Boolean {
        val password = password

        return if (password.isNullOrEmpty()) {
            true
        } else CardValidation.isFourOrMoreChars(password)
    }

    fun submit() {
        if (!canSubmit()) {
            return
        }

        view?.showLoading()
        view?.showSurveyResult(OnboardingEvents.TryLogin(getScreenName(), OnboardingEvents.LoginSource.emailSource()))
        // canSubmit has already rejected a null or blank email and password before these non-null
        // assertions.
        userService.loginWithEmail(email!!, password!!)
                .flatMap(AbTestFetcher(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AbTestsLoadedConsumer(this), LoginErrorHandler(this))
    }

    fun onEmailSubmitted() {
        // Ignored in other steps, so a repeated email submit after leaving EMAIL starts no new
        // lookup.
        if (step == EMAIL && canSubmitEmail()) {
            checkEmail()
        }
    }

    fun navigateAfterLogin() {
        view?.openHome()
    }

    fun openSignUp() {
        view?.openSignUp()
    }

    private fun checkEmail() {
        view?.showLoading()
        userService.searchEmail(email!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmailCheckSuccessConsumer(this),
                        SearchEmailErrorHandler(this))
    }

    /**
     * Every step change also refreshes the view's title.
     */
    internal fun applyStep(newStep: LoginStep) {
        step = newStep
        view?.updateTitle()
    }

    internal fun notifyLoginSuccess() {
        view?.showSurveyResult(OnboardingEvents.LoggedIn(getScreenName(), OnboardingEvents.LoginSource.emailSource()))
        view?.hideLoading()
        view?.openOnboarding()
    }

    private fun getScreenName(): String {
        return view?.screenName() ?: ""
    }
}
