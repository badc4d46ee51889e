package com.belvarel.edukandroidapp.data.services

import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity

internal class DownloadEnqueueSubscriber(
    private val owner: OfflineCourseService,
    private val item: OfflineLessonEntity,
) : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        val thumbnailPath = item.thumbnailDownloadRequest.localPath
        if (thumbnailPath != null) owner.deleteLocalFile(thumbnailPath)
        val videoPath = item.videoDownloadRequest.localPath
        if (videoPath != null) owner.deleteLocalFile(videoPath)

        val localThumbId = owner.downloadManager.enqueue(
            item.name,
            item.thumbnailDownloadRequest.url,
            ".l_${item.id}"
        )

        val localVideoId =
            owner.downloadManager.enqueue(
                item.name,
                item.videoDownloadRequest.url,
                ".v_${item.id}",
                true
            )

        // The previous downloads are dropped once the new ones are queued
        owner.downloadManager.remove(item.videoDownloadRequest.downloadId)
        owner.downloadManager.remove(item.thumbnailDownloadRequest.downloadId)
        owner.offlineCourseLocalDataSource.saveLessonFiles(item, localThumbId, localVideoId)
    }

}
