/*
 * Reduces the Cast framework's session callbacks to two events: a started or resumed session calls
 * onSessionActivated, while a suspended, ended or failed-to-resume session calls
 * onSessionDeactivated. The starting, resuming and ending callbacks do nothing, so subclasses
 * implement only the two abstract methods.
 */
package com.belvarel.edukandroidapp.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class SessionStateListener : SessionManagerListener<CastSession> {
    override fun onSessionSuspended(session: CastSession?, reason: Int) {
        onSessionDeactivated()
    }

    override fun onSessionResumeFailed(session: CastSession?, error: Int) {
        onSessionDeactivated()
    }

    override fun onSessionStarted(session: CastSession?, sessionId: String) {
        onSessionActivated()
    }

    /**
     * A failed start never reached onSessionActivated, so no deactivation is sent.
     */
    override fun onSessionStartFailed(session: CastSession?, error: Int) {
        // Purposefully left blank
    }

    override fun onSessionEnded(session: CastSession?, error: Int) {
        onSessionDeactivated()
    }

    override fun onSessionResuming(session: CastSession?, sessionId: String?) {
        // Purposefully left blank
    }

    override fun onSessionEnding(session: CastSession?) {
        // Purposefully left blank
    }

    override fun onSessionResumed(session: CastSession?, wasResumed: Boolean) {
        onSessionActivated()
    }

    override fun onSessionStarting(session: CastSession?) {
        // Purposefully left blank
    }

    abstract fun onSessionActivated()
    abstract fun onSessionDeactivated()
}
