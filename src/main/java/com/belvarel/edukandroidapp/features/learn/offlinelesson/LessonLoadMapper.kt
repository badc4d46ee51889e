/*
 * Middle step of lesson loading: it records the lesson entity as the presenter's currentLesson,
 * then swaps it for a Single that loads the lesson's course by courseId.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LessonLoadMapper(private val viewModel: OfflineLessonPresenter) : Function<OfflineLessonEntity, Single<OfflineCourseEntity>> {
    override fun apply(lesson: OfflineLessonEntity): Single<OfflineCourseEntity> {
        // This is set before the course query, so updateTitle later finds the lesson name.
        viewModel.currentLesson = lesson
        return viewModel.offlineService.getCourseById(lesson.courseId)
    }
}
