/*
 * Turns a course's live and rerun transmission events into readable schedule text. formatSchedule
 * reads both event lists from the course and passes them to formatTransmissions, which adds
 * section titles where needed and sends each list to formatGroupedByTime. That function splits
 * events by time of day, and formatByDate writes each group as dates grouped by month, followed by
 * one time slot. formatNearestDate separately gives the nearest event's start as day/month.
 */
package com.belvarel.edukandroidapp.utils

import android.content.Context
import android.text.SpannableStringBuilder
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.TransmissionEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

class CourseSchedule {
    companion object {
        @JvmStatic
        fun formatSchedule(
            context: Context,
            course: Course,
            withTitles: Boolean
        ): CharSequence {
            // With no transmission, both lists are null, which formatTransmissions treats like
            // empty lists and so returns empty text.
            val liveTransmissions: List<TransmissionEvent>? =
                course.transmission?.liveTransmissions
            val rerunTransmissions: List<TransmissionEvent>? =
                course.transmission?.rerunTransmissions
            return formatTransmissions(
                context,
                liveTransmissions,
                rerunTransmissions,
                withTitles
            )
        }

        @JvmStatic
        fun formatNearestDate(course: Course): String {
            val eventDate: Date? = course.transmission?.nearestTransmissionEvent?.startAt
            // Returns an empty string when there is no transmission, no nearest event or no start
            // date.
            eventDate ?: return ""
            // Day and month use two digits each, so the 5th of March becomes "05/03". Formatting
            // uses the default time zone.
            val formatter = SimpleDateFormat("dd/MM", Locale.US)
            return formatter.format(eventDate)
        }

        fun formatTransmissions(
            context: Context,
            liveTransmissions: List<TransmissionEvent>?,
            rerunTransmissions: List<TransmissionEvent>?,
            withTitles: Boolean = true
        ): CharSequence {
            // The separators and the time format come from string resources. timeFormat must hold
            // one format specifier, which receives the formatted start time.
            val str = SpannableStringBuilder()
            val dateSeparator =
                context.getString(R.string.course_transmission_date_separator)
            val lastDateSeparator =
                context.getString(R.string.course_transmission_last_date_separator)
            val timeFormat =
                context.getString(R.string.course_transmission_time_slot_format)
            if (!liveTransmissions.isNullOrEmpty()) {
                // The live title appears when titles are asked for, or whenever reruns also exist
                // so the two sections can be told apart. With withTitles false and only live
                // events, no title is written.
                if (withTitles || !rerunTransmissions.isNullOrEmpty()) {
                    str.append(context.getString(R.string.course_live_schedule_title))
                }
                str.append(
                    formatGroupedByTime(
                        liveTransmissions,
                        dateSeparator,
                        lastDateSeparator,
                        timeFormat
                    )
                )
            }
            if (!rerunTransmissions.isNullOrEmpty()) {
                // A newline goes before the rerun section only if live text was already written.
                if (str.isNotEmpty()) {
                    str.append("\n")
                }
                // Same rule as the live title: show it when asked for or when both sections are
                // present.
                if (withTitles || !liveTransmissions.isNullOrEmpty()) {
                    str.append(context.getString(R.string.course_rerun_schedule_title))
                }
                str.append(
                    formatGroupedByTime(
                        rerunTransmissions,
                        dateSeparator,
                        lastDateSeparator,
                        timeFormat
                    )
                )
            }
            return str
        }

        /**
         * Also receives rerun events from formatTransmissions. The list must not be empty for a
         * useful result, and an empty list gives "".
         */
        @Suppress("SameParameterValue")
        fun formatGroupedByTime(
            liveTransmissions: List<TransmissionEvent>,
            dateSeparator: String,
            lastDateSeparator: String,
            timeFormat: String,
            dayFormat: String = "d",
            monthFormat: String = "'/'M"
        ): CharSequence {
            val result = StringBuilder()
            // The key is minutes since midnight, so 19:30 gives 19*60+30 = 1170. The TreeMap
            // orders groups from earliest to latest, and each group keeps the events' list order.
            val groupedByTime: TreeMap<Int, MutableList<TransmissionEvent>> =
                liveTransmissions.groupByTo(TreeMap()) {
                    val time = it.startAt.toCalendar()
                    time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE)
                }
            // Each time-of-day group becomes one line.
            groupedByTime.values.forEach {
                if (result.isNotEmpty()) {
                    result.append("\n")
                }
                result.append(
                    formatByDate(
                        it,
                        dateSeparator,
                        lastDateSeparator,
                        dayFormat,
                        monthFormat,
                        timeFormat
                    )
                )
            }
            return result.toString()
        }

        @Suppress("SameParameterValue")
        private fun formatByDate(
            list: List<TransmissionEvent>,
            dateSeparator: String,
            lastDateSeparator: String,
            dayFormat: String,
            monthFormat: String,
            timeFormat: String,
            eventTimeFormat: String = ""
        ): CharSequence {
            // The first event's minute picks the hour format: 20:00 gives "20h" and 20:30 gives
            // "20h30". Every event in the list shares that time because of the grouping by time.
            val formattedTime =
                if (eventTimeFormat.isEmpty()) (if (list[0].startAt.toCalendar()
                        .get(Calendar.MINUTE) == 0
                ) ("HH'h'") else "HH'h'mm") else eventTimeFormat
            val timeFormatter = SimpleDateFormat(formattedTime, Locale.US)
            val dayOfMonthFormatter = SimpleDateFormat(dayFormat, Locale.US)
            val monthFormatter = SimpleDateFormat(monthFormat, Locale.US)
            val result = StringBuilder()
            // Keyed by month number 1 to 12 in a TreeMap, so groups come out in calendar-month
            // order and the year is ignored.
            val groupedByMonth: TreeMap<Int, MutableList<TransmissionEvent>> =
                list.groupByTo(TreeMap()) {
                    it.startAt.toCalendar().let { it.get(Calendar.MONTH) + 1 }
                }
            val enumerationList = mutableListOf<String>()
            groupedByMonth.values.forEach {
                // Days of one month are joined and the month suffix is added once. With separators
                // ", " and " and ", days 3, 10 and 17 of May read "3, 10 and 17/5".
                val dayFormatted =
                    it.map { event -> dayOfMonthFormatter.format(event.startAt) }
                val month = monthFormatter.format(it[0].startAt)
                enumerationList.add(
                    "${TextFormat.joinWithLastSeparator(
                        list = dayFormatted,
                        firstSeparator = dateSeparator,
                        lastSeparator = lastDateSeparator
                    )}$month"
                )
            }
            // The month pieces are joined with the same separators, then the time slot from the
            // first event's start is appended.
            result.append(
                TextFormat.joinWithLastSeparator(
                    list = enumerationList,
                    firstSeparator = dateSeparator,
                    lastSeparator = lastDateSeparator
                )
            )
            result.append(String.format(timeFormat, timeFormatter.format(list[0].startAt)))
            return result.toString()
        }
    }
}
