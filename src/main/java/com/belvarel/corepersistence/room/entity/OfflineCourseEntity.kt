/*
 * Room table of downloaded courses keyed by course id, with title, author names and a thumbnail
 * download stored as thumbnailDownloadRequest_ columns. Offline lessons reference these rows
 * through courseId.
 */
package com.belvarel.corepersistence.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "offline_courses",
    indices = [Index(
        value = ["thumbnailDownloadRequest_id"],
        unique = true
    )]
)
data class OfflineCourseEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val authorsName: String,
    @Embedded(prefix = "thumbnailDownloadRequest_")
    val thumbnailDownloadRequest: DownloadRequest,
    @Embedded(prefix = "trkCategory_")
    val categoryForTracking: Category2?,
    @Embedded(prefix = "trkSubcategory_")
    val subcategoryForTracking: Category2?
)
