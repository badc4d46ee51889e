package com.belvarel.edukandroidapp.features.learn.course

import java.util.Locale
import java.util.concurrent.TimeUnit

object CountdownFormatter {

    /** Time left from [now] until [target] (epoch milliseconds) as HH:MM:SS, 00:00:00 once it has passed. */
    fun formatRemainingTime(now: Long, target: Long): String {
        val remaining = Math.max(0L, target - now)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
