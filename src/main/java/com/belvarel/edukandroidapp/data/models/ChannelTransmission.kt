/*
 * Places a course lesson in a timed slot.
 */
package com.belvarel.edukandroidapp.data.models

import java.util.Date

class ChannelTransmission(
        val slotStartTime: Date,
        val course: Course,
        val lesson: Lesson,
        var videoDuration: Long
) {
    /**
     * Treats videoDuration as seconds: 90 ends the slot 90,000 ms after slotStartTime.
     */
    fun getSlotContentEnd(): Date {
        return Date(slotStartTime.time + videoDuration*1000)
    }
}
