package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import e.b.q
import e.b.r

internal class SaveProgressSource(private val lesson: OfflineLessonEntity, private val viewModel: OfflineLessonPresenter, private val position: Long, private val fraction: Double) :
    r<Unit> {
    override fun subscribe(emitter: q<Unit>) {
        viewModel.offlineService.updateLesson(lesson)
    }
}
