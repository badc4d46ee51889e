/*
 * Turns raw OrientationEventListener angles into three debounced states and reports them through
 * the abstract callbacks. onOrientationChanged maps each angle to a state with isWithinRange.
 * scheduleState then stores the state in currentState and posts a message to a private
 * HandlerThread with a debounceDelay delay, cancelling any earlier pending message first. enable
 * must run first, because it creates the thread and handler, and disable tears them down.
 * currentState and pendingMessage are changed under the listener's monitor.
 */
package com.belvarel.edukandroidapp.utils

import android.app.Activity
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.OrientationEventListener

/**
 * Extended Orientation Listener Class that listens to the accelerometer readings to make sure that the orientation is not upside down
 * or in a resting position.
 */

abstract class RealOrientationListener(@Suppress("MemberVisibilityCanBePrivate") internal val activity: Activity) : OrientationEventListener(activity) {

    @Suppress("unused")
    companion object OrientationConstants {
        private const val portraitAngle = 0
        private val tolerance = 20
        private val landscapeLeftAngle = 90
        private val landscapeRightAngle = 270
        private val reversePortraitAngle = 180

        /**
         * State values are 1, 3 and 5; each is also used as the Message what code, so
         * removeMessages can target a pending state.
         */
        val landscapeRightState = 0 + 1
        val portraitState = 2 + 1
        val landscapeLeftState = 4 + 1

        private val debounceDelay: Long = 500
    }

    var currentState: Int? = null
        private set

    private var orientationThread: HandlerThread? = null
    private var orientationHandler: Handler? = null
    private var pendingMessage: Message? = null

    private fun releaseThread() {
        orientationThread?.quit()
        orientationThread = null
        orientationHandler = null
    }

    private fun cancelPendingMessage() {
        if (pendingMessage != null) {
            synchronized(this@RealOrientationListener) {
                if (pendingMessage != null) {
                    orientationHandler?.removeMessages(pendingMessage!!.what)
                    pendingMessage = null
                }
            }
        }
    }

    override fun disable() {
        // Cancelling must come before releaseThread, because releaseThread nulls
        // orientationHandler and removeMessages would then be skipped.
        cancelPendingMessage()
        releaseThread()

        super.disable()
    }

    override fun enable() {
        orientationThread = HandlerThread("RealOrientationListener")
        orientationThread!!.start()
        orientationHandler = Handler(orientationThread!!.looper)

        super.enable()
    }

    override fun onOrientationChanged(orientation: Int) {
        when {
            // -1 is the unknown reading, for example a device lying flat; it drops a pending
            // change but keeps currentState. Angles outside every band, such as 45, match no
            // branch and change nothing.
            orientation == -1 -> cancelPendingMessage()
            isWithinRange(orientation, landscapeRightAngle, tolerance) -> scheduleState(landscapeRightState)
            isWithinRange(orientation, landscapeLeftAngle, tolerance) -> scheduleState(landscapeLeftState)
            isWithinRange(orientation, portraitAngle, tolerance) || isWithinRange(orientation, reversePortraitAngle, tolerance) -> scheduleState(portraitState)
        }
    }

    private fun scheduleState(@Suppress("SameParameterValue") newState: Int) {
        if (currentState == newState) return

        synchronized(this@RealOrientationListener) {
            // Checked again under the lock because another thread may have stored the same state
            // since the unlocked check.
            if (currentState == newState) return@synchronized

            currentState = newState

            cancelPendingMessage()

            pendingMessage = Message.obtain(orientationHandler, StateRunnable(this@RealOrientationListener, newState))
            pendingMessage?.what = newState

            // Before enable the handler is null, so currentState still changes but nothing is
            // sent.
            orientationHandler?.sendMessageDelayed(pendingMessage, debounceDelay)
        }
    }

    internal abstract fun onLandscapeRight()

    internal abstract fun onPortrait()

    internal abstract fun onLandscapeLeft()

    /**
     * Cancels any pending state change, stores the opposite state as the current one
     * and invokes the callback for the requested state.
     */
    fun lockOrientation(requestedState: Int) {
        synchronized(this@RealOrientationListener) {
            cancelPendingMessage()

            when (requestedState) {
                // Storing a state other than the requested one keeps scheduleState's equality
                // check from skipping a later reading of the requested orientation. An unknown
                // requestedState only cancels the pending message.
                landscapeRightState -> {
                    currentState = portraitState
                    onLandscapeRight()
                }
                landscapeLeftState -> {
                    currentState = portraitState
                    onLandscapeLeft()
                }
                portraitState -> {
                    currentState = landscapeRightState
                    onPortrait()
                }
            }
        }
    }

    private fun isWithinRange(value: Int, target: Int, tolerance: Int): Boolean {
        // Wraps the difference into 0..359 so angles near 0 compare correctly: value 350 with
        // target 0 gives 350, and 360 - 350 = 10 < 20, so it matches.
        val diff = ((value - target) % 360 + 360) % 360
        return diff < tolerance || 360 - diff < tolerance
    }
}
