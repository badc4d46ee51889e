/*
 * Room table of downloaded lessons, each holding a video and a thumbnail download under distinct
 * column prefixes, plus playback progress and a creation time. Every lesson must reference an
 * existing offline course, and deleting that course deletes its lessons.
 */
package com.belvarel.corepersistence.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Unique indexes stop two lessons sharing a download id; the courseId index backs the foreign key.
 */
@Entity(
    tableName = "offline_lessons",
    indices = [
        Index(
            value = ["videoDownloadRequest_id"],
            unique = true
        ),
        Index(
            value = ["thumbnailDownloadRequest_id"],
            unique = true
        ),
        Index("courseId")
    ],
    foreignKeys = [ForeignKey(
        entity = OfflineCourseEntity::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class OfflineLessonEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val duration: Int,
    val size: Long,
    val courseId: Int,
    val position: Int,
    @Embedded(prefix = "videoDownloadRequest_")
    var videoDownloadRequest: DownloadRequest,
    @Embedded(prefix = "thumbnailDownloadRequest_")
    var thumbnailDownloadRequest: DownloadRequest,
    @Embedded(prefix = "progress_")
    val progress: Progress2 = Progress2(),
    val createdAt: Date = Date()
)
