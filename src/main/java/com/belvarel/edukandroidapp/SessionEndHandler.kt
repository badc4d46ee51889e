/*
 * Logout listener that clears the stored Facebook session through the graph's storage whenever a
 * user logout is reported.
 */
package com.belvarel.edukandroidapp

import com.belvarel.edukandroidapp.data.SessionManager

class SessionEndHandler : SessionManager.OnUserLogoutListener {
    override fun onUserLogout() {
        Application.graph.storage.clearFacebookSession()
    }
}
