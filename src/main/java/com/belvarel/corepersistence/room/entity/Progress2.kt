/*
 * Playback position, in milliseconds and percent, embedded in lessons; both start at zero.
 */
package com.belvarel.corepersistence.room.entity

data class Progress2(
    var currentTimeInMs: Long = 0,
    var currentPercent: Double = 0.0
) {
    override fun toString(): String =
        "Progress(currentTimeInMs=$currentTimeInMs, currentPercent=$currentPercent)"
}
