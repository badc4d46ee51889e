/*
 * When run, reads the current orientation state from the owner's listener and calls the matching
 * callback. It returns early when DeviceUtils.isTablet is true, and does nothing when the state
 * matches none of the three constants.
 */
package com.belvarel.edukandroidapp.utils

internal class OrientationRunnable internal constructor(private val owner: StateRunnable) : Runnable {

    override fun run() {
        if (DeviceUtils.isTablet(owner.listener.activity)) return

        when (owner.listener.currentState) {
            RealOrientationListener.landscapeRightState -> owner.listener.onLandscapeRight()
            RealOrientationListener.portraitState -> owner.listener.onPortrait()
            RealOrientationListener.landscapeLeftState -> owner.listener.onLandscapeLeft()
        }
    }
}
