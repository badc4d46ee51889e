/*
 * Formats a date as two-digit day and month and four-digit year, separated by slashes, in the
 * default time zone.
 */
package com.belvarel.edukandroidapp.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        @JvmStatic
        fun formatDate(date: Date): String {
            return SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
        }
    }
}
