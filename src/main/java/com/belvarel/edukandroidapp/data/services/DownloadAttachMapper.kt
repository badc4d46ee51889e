/*
 * Starts a lesson download and emits the same entity. When the video request's source URL is null
 * or blank, the request with that id is removed from the download manager after downloadLesson has
 * run.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.functions.Function

class DownloadAttachMapper(private val repository: OfflineCourseService): Function<OfflineLessonEntity, OfflineLessonEntity> {

    override fun apply(it: OfflineLessonEntity): OfflineLessonEntity {

        it.let {

            repository.downloadLesson(it)

            val url = it.videoDownloadRequest.sourceUrl

            if (url.isNullOrBlank()) {

                repository.downloadManager.remove(it.videoDownloadRequest.id)

            }

        }

        return it

    }

}
