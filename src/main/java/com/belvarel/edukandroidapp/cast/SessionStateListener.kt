package com.belvarel.edukandroidapp.cast

import com.google.android.gms.cast.framework.e_2
import com.google.android.gms.cast.framework.t

abstract class SessionStateListener : t<e_2> {
    override fun c(session: e_2?, reason: Int) {
        onSessionDeactivated()
    }

    override fun d(session: e_2?, error: Int) {
        onSessionDeactivated()
    }

    override fun b(session: e_2?, sessionId: String) {
        onSessionActivated()
    }

    override fun a(session: e_2?, error: Int) {
        // Purposefully left blank
    }

    override fun b(session: e_2?, error: Int) {
        onSessionDeactivated()
    }

    override fun a(session: e_2?, sessionId: String?) {
        // Purposefully left blank
    }

    override fun b(session: e_2?) {
        // Purposefully left blank
    }

    override fun a(session: e_2?, wasResumed: Boolean) {
        onSessionActivated()
    }

    override fun a(session: e_2?) {
        // Purposefully left blank
    }

    abstract fun onSessionActivated()
    abstract fun onSessionDeactivated()
}
