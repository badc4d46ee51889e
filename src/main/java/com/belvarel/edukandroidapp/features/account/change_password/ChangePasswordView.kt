/*
 * Callbacks that ChangePasswordViewModel uses to redraw the screen and to report a changed
 * password or a resent e-mail.
 */
package com.belvarel.edukandroidapp.features.account.change_password

import com.belvarel.edukandroidapp.base.EventTrackable

interface ChangePasswordView : EventTrackable {
    fun render()
    fun showPasswordChanged(email: String)
    fun showEmailResent(email: String)
}
