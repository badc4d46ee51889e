/*
 * Shows the time left until a target instant in a TextView, refreshing it once per INTERVAL on a
 * Handler while running. start sets the target and begins the loop. Each posted TickRunnable calls
 * scheduleTick again, which redraws and posts the next tick.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.os.Handler
import android.widget.TextView
import java.util.Calendar

class CountdownTimer(private val countdownTextView: TextView) {
    companion object {
        const val INTERVAL = 1000L
    }
    private val handler: Handler by lazy(HandlerProvider)

    private var targetTime: Long = 0L
    private var running = false

    private fun updateText() {
        countdownTextView.text = CountdownFormatter.formatRemainingTime(Calendar.getInstance().timeInMillis, targetTime)

    }

    internal fun scheduleTick() {
        if (running) {
            updateText()
            handler.postDelayed(TickRunnable(this), INTERVAL)
        }
    }

    fun start(time: Long) {
        targetTime = time
        running = true
        scheduleTick()
    }

    fun stop() {
        // Posted ticks are not removed; the pending one still runs, sees running false and posts
        // no more.
        running = false
    }
}
