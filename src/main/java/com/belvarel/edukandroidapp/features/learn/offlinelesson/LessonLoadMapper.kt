package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import e.b.x
import io.reactivex.functions.Function

internal class LessonLoadMapper(private val viewModel: OfflineLessonPresenter) : Function<OfflineLessonEntity, x<OfflineCourseEntity>> {
    override fun apply(lesson: OfflineLessonEntity): x<OfflineCourseEntity> {
        viewModel.setCurrentLesson(lesson)
        return viewModel.offlineService.fetchCourse(lesson.courseId)
    }
}
