/*
 * Handles the lesson looked up for a download id, and ignores a null lesson. Otherwise it asks the
 * offline service whether that download is complete. If so, it shows the completion notification
 * and tracks the download as opened; if not, it only tracks it as completed.
 */
package com.belvarel.edukandroidapp.downloadmanager

import android.content.Context
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.functions.Consumer

internal class DownloadCompleteConsumer(
    private val downloadId: Long,
    private val receiver: DownloadManagerBroadcastReceiver,
    private val context: Context
) : Consumer<OfflineLessonEntity> {
    override fun accept(lesson: OfflineLessonEntity?) {
        if (lesson != null) {
            if (receiver.offlineService.isDownloadComplete(downloadId)) {
                receiver.showCompletionNotification(context, lesson)
                receiver.trackOpenedDownload(lesson)
            } else {
                receiver.trackCompletedDownload(lesson)
            }
        }
    }
}
