/*
 * Lists the callbacks SignUpViewModel makes on its screen. screenName and showSurveyResult, which
 * are used for tracking, come from EventTrackable.
 */
package com.belvarel.edukandroidapp.features.account.signup

import com.belvarel.edukandroidapp.base.EventTrackable

interface SignUpScreen : EventTrackable {
    fun showInvalidEmailError()

    fun showEmailInUseError()

    fun showInvalidPhoneError()

    fun showProgress()

    fun hideProgress()

    fun navigateAfterSignUp()

    fun showGenericError()

    fun showNoEmailFacebookError()

    fun showNetworkError()

    fun openLoginWithEmail(email: String?)
}
