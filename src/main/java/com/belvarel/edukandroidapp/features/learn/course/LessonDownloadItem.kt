/*
 * List item for a downloadable lesson that derives its download state from the attached
 * OfflineLessonEntity's download request. With no record or no request, the percent is 0 and the
 * failed, license-error and incomplete flags are all false, so needsDownload returns true.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.models.PlayListItem

class LessonDownloadItem(
        lessonId: Int,
        name: String,
        val lessonId2: String?,
        val lessonTitle: String?,
        val durationMicros: Long,
        var localUrl: String?,
        var lastPosition: Int,
        val sortOrder: Int, completed: Boolean,
        highlighted: Boolean = false,
        var playListItem: PlayListItem? = null,
        var downloadRecord: OfflineLessonEntity? = null)
    : LessonSummaryItem(lessonId, name, completed, highlighted) {

    /**
     * Progress is scaled to a percent and truncated, so 0.999 gives 99.
     */
    val downloadPercent: Int
        get() = downloadRecord?.videoDownloadRequest?.let {
                    (it.progress * 100).toInt()
                } ?: 0

    /**
     * The stored duration is in microseconds: 2500000 gives 2.5, which rounds to 3 seconds.
     */
    val durationSeconds: Int
        get() = (Math.round(durationMicros / 1e6)).toInt()

    val isFailed: Boolean
        get() = downloadRecord?.videoDownloadRequest?.status == DownloadStatus.FAILED

    @get:JvmName("hasLicenseError") val hasLicenseError: Boolean
        get() = downloadRecord?.videoDownloadRequest?.reasonId == 1006

    val isIncomplete: Boolean
        get() = downloadRecord?.videoDownloadRequest?.let {
            it.progress < 1
        } ?: false

    val isInterruptedDownload: Boolean
        get() = isIncomplete && !isFailed

    /** Locked while it has no playlist entry (no video url, or the course's access is restricted). */
    val isLocked: Boolean
        get() = playListItem == null

    /**
     * True for a failed download whose reasonId is not 1006, or for a download that is not
     * incomplete yet is not at 100 percent, which includes having no record at all.
     */
    fun needsDownload(): Boolean {
        return isFailed && !hasLicenseError || !isIncomplete && downloadPercent != 100
    }
}
