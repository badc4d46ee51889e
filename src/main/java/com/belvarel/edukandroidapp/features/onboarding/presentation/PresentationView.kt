/*
 * Actions PresentationViewModel asks of the onboarding screen, implemented by
 * PresentationActivity; screenName comes from EventTrackable.
 */
package com.belvarel.edukandroidapp.features.onboarding.presentation

import com.belvarel.edukandroidapp.base.EventTrackable

interface PresentationView : EventTrackable {
    fun showLoading()
    fun proceedToMain()
    fun hideLoading()
    fun openAuth(login: Boolean)
    fun openHome()
    fun showGenericError()
    fun showNoEmailError()
}
