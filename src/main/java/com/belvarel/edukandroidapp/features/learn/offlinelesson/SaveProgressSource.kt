/*
 * Observable source that, on each subscription, writes the held lesson entity through
 * offlineService.updateLesson, so the write runs on whatever scheduler that subscription uses.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SaveProgressSource(private val lesson: OfflineLessonEntity, private val viewModel: OfflineLessonPresenter, private val position: Long, private val fraction: Double) :
    ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        viewModel.offlineService.updateLesson(lesson)
    }
}
