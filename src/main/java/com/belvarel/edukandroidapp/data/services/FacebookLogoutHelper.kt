/*
 * Logs the current user out through the Facebook SDK's shared LoginManager instance.
 */
package com.belvarel.edukandroidapp.data.services

import com.facebook.login.LoginManager

class FacebookLogoutHelper {
    fun logOut() {
        LoginManager.getInstance().logOut()
    }
}
