/*
 * Formats a date as year-month-day hours:minutes:seconds in UTC, followed by the zone offset
 * "+0000".
 */
package com.belvarel.edukandroidapp.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun Date.toComparableStringInUTC(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
        this
    )!!
}
