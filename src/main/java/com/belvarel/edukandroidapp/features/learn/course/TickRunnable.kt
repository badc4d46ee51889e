/*
 * Posted by CountdownTimer; each run asks the timer for its next tick.
 */
package com.belvarel.edukandroidapp.features.learn.course

internal class TickRunnable(private val countdown: CountdownTimer) : Runnable {
    override fun run() {
        countdown.scheduleTick()
    }
}
