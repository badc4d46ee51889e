/*
 * Turns saving a lesson through the presenter's offline service into an Observable that emits one
 * Unit, then completes.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class LessonCompletionSource(
    private val lesson: OfflineLessonEntity,
    private val presenter: CoursePresenter,
    private val timestamp: Long,
    private val index: Int
) : ObservableOnSubscribe<Unit> {

    override fun subscribe(it: ObservableEmitter<Unit>) {
        // Runs on the subscribing thread; if this throws, subscribers get onError instead of the
        // Unit.
        presenter.offlineService.updateLesson(lesson)
        it.onNext(Unit)
        it.onComplete()
    }
}
