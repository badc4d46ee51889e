/*
 * Screen callbacks used by the view model. finish matches Activity.finish, so the activity
 * satisfies it directly.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

import com.belvarel.edukandroidapp.base.EventTrackable

interface RecoverPasswordView: EventTrackable {
    fun showInvalidEmailError()
    fun render()
    fun finish()
    fun showEmailRequestError()
    fun playSuccessAnimation()
}
