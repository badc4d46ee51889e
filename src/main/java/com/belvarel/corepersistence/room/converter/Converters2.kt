/*
 * Stores DownloadStatus by constant name for Room; null stays null, and a stored name matching no
 * constant makes valueOf throw.
 */
package com.belvarel.corepersistence.room.converter

import androidx.room.TypeConverter
import com.belvarel.corepersistence.room.entity.DownloadStatus

/**
 * Room type converters for [DownloadStatus], stored by name.
 */
class Converters2 {

    @TypeConverter
    fun toValue(status: DownloadStatus?): String? = status?.name

    @TypeConverter
    fun toDownloadStatus(value: String?): DownloadStatus? = value?.let { DownloadStatus.valueOf(it) }
}
