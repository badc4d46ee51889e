/*
 * Final step of lesson loading: stores the loaded course entity as the presenter's lessonInfo,
 * refreshes the view's title, then calls trackLessonOpen.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import io.reactivex.functions.Consumer

internal class LessonLoadConsumer(private val viewModel: OfflineLessonPresenter) : Consumer<OfflineCourseEntity> {
    override fun accept(lessonInfo: OfflineCourseEntity) {
        viewModel.lessonInfo = lessonInfo
        viewModel.view.updateTitle()
        viewModel.trackLessonOpen()
    }
}
