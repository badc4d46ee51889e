/*
 * Operations a login screen exposes: navigation, step titles, error dialogs and the loading
 * indicator. LoginActivity implements all of them.
 */
package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.base.EventTrackable

interface LoginScreen: EventTrackable {
    fun openHome()
    fun updateTitle()
    fun showGenericError()
    fun showNetworkError()
    fun showInvalidCredentialsError()
    fun showLoading()
    fun hideLoading()
    fun openSignUp()
    fun openOnboarding()
}
