/*
 * Contract for a screen that reports when it starts and stops, and whether it is enabled and
 * ready.
 */
package com.belvarel.edukandroidapp.callbacks

interface ScreenCallbacks {

    fun onStarted()
    fun onStopped()
    fun isEnabled(): Boolean
    val isReady: Boolean

}
