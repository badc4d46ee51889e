/*
 * Wraps a transmission and a context for the schedule views. It formats live and rerun times
 * separately by passing the other list as null to CourseSchedule.formatTransmissions.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.Context
import com.belvarel.edukandroidapp.data.models.Transmission
import com.belvarel.edukandroidapp.utils.CourseSchedule

data class CourseScheduleViewModel(var transmission: Transmission?, var context: Context) {
    fun getLiveScheduleText(): CharSequence = CourseSchedule.formatTransmissions(context, transmission?.liveTransmissions, null)
    fun getRerunScheduleText(): CharSequence = CourseSchedule.formatTransmissions(context, null, transmission?.rerunTransmissions)
}
