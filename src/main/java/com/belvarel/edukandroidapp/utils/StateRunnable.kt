package com.belvarel.edukandroidapp.utils

/**
 * The debounced orientation change of [listener] to [state], posted to its orientation handler;
 * it tells the listener the state it is in when it runs ([OrientationRunnable]).
 */
internal class StateRunnable(val listener: RealOrientationListener, val state: Int) : Runnable {
    override fun run() = OrientationRunnable(this).run()
}
