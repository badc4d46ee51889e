/*
 * Starts the download of each offline lesson passing through the stream and emits the same entity,
 * so it fits a map step.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.functions.Function

class ItemStoreMapper(private val repository: OfflineCourseService): Function<OfflineLessonEntity, OfflineLessonEntity> {

    override fun apply(it: OfflineLessonEntity): OfflineLessonEntity {

        repository.downloadLesson(it)

        return it

    }

}
