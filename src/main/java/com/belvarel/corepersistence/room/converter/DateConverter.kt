package com.belvarel.corepersistence.room.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters for [Date], stored as epoch milliseconds.
 */
class DateConverter {

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }
}
