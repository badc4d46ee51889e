/*
 * Re-queues a lesson's thumbnail and video downloads when the Single built from it is subscribed.
 * Existing local files are deleted first, then two new requests are enqueued and the old request
 * ids are removed. The new ids are saved for the lesson before success is emitted. All of this
 * runs on the subscribing thread.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity

internal class DownloadEnqueueSubscriber(
    private val owner: OfflineCourseService,
    private val item: OfflineLessonEntity,
) : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        val thumbnailPath = item.thumbnailDownloadRequest.uri
        if (thumbnailPath != null) owner.deleteLocalFile(thumbnailPath)
        val videoPath = item.videoDownloadRequest.uri
        if (videoPath != null) owner.deleteLocalFile(videoPath)

        val localThumbId = owner.downloadManager.enqueue(
            item.name,
            item.thumbnailDownloadRequest.sourceUrl,
            ".l_${item.id}"
        )

        // Only the video request passes the extra true argument.
        val localVideoId =
            owner.downloadManager.enqueue(
                item.name,
                item.videoDownloadRequest.sourceUrl,
                ".v_${item.id}",
                true
            )

        // The previous downloads are dropped once the new ones are queued
        owner.downloadManager.remove(item.videoDownloadRequest.id)
        owner.downloadManager.remove(item.thumbnailDownloadRequest.id)
        owner.offlineCourseLocalDataSource.saveLessonFiles(item, thumbnailDownloadId = localThumbId, videoDownloadId = localVideoId)
        // Success is emitted only if every step above returns normally; an exception thrown inside
        // `subscribe` reaches subscribers as an error.
        emitter.onSuccess(Unit)
    }

}
