package com.belvarel.edukandroidapp.data.services

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import io.reactivex.functions.Consumer

internal class CourseSaveConsumer(private val owner: OfflineCourseService) : Consumer<OfflineCourseEntity> {
    override fun accept(course: OfflineCourseEntity) {
        // A thumbnail without a local file is still downloading; otherwise the local file is deleted
        if (course.thumbnailDownloadRequest.uri == null) {
            owner.downloadManager.remove(course.thumbnailDownloadRequest.id)
        } else {
            owner.deleteLocalFile(course.thumbnailDownloadRequest.uri!!)
        }

        owner.offlineCourseLocalDataSource.deleteCourse(course)
    }

}
