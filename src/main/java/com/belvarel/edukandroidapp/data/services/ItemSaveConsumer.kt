/*
 * Passes each non-null offline lesson entity to the owning service for download; null items are
 * skipped without any signal.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.functions.Consumer

internal class ItemSaveConsumer(private val owner: OfflineCourseService) : Consumer<OfflineLessonEntity?> {

    override fun accept(item: OfflineLessonEntity?) {
        if (item != null) {
            owner.downloadLesson(item)
        }
    }

}
