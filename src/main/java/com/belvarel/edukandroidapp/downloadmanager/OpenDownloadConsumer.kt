/*
 * Opens the download screen for the course of the delivered lesson, through the receiver. A null
 * lesson does nothing.
 */
package com.belvarel.edukandroidapp.downloadmanager

import android.content.Context
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.functions.Consumer

internal class OpenDownloadConsumer(
    private val receiver: DownloadManagerBroadcastReceiver,
    private val context: Context
) : Consumer<OfflineLessonEntity> {
    override fun accept(lesson: OfflineLessonEntity?) {
        if (lesson != null) {
            receiver.openDownloadScreen(context, lesson.courseId)
        }
    }
}
