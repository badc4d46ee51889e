/*
 * Sends a deleted-video-download analytics event once the offline service emits the removed lesson
 * entity. It combines course data from the presenter with the lesson's duration, id, title and
 * position from the download item, plus the current free storage.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import io.reactivex.functions.Consumer

internal class ProgressAnalyticsConsumer(
    private val presenter: CoursePresenter,
    private val item: LessonDownloadItem
) : Consumer<OfflineLessonEntity> {
    /**
     * The emitted entity is not read, so every field comes from the presenter and the item.
     */
    override fun accept(download: OfflineLessonEntity) {
        // The last value formats lastPosition / 100.0 with no decimals, rounding half up. For
        // example, 12345 gives "123" and 12350 gives "124".
        presenter.tracker
            .trackEvent(
                LearnEvents.DeletedVideoDownload(
                    presenter.view.screenName(),
                    presenter.course.id.toString(),
                    presenter.course.title,
                    presenter.course.categoryForTracking?.id?.toString(),
                    presenter.course.categoryForTracking?.name,
                    presenter.course.subcategoryForTracking?.id.toString(),
                    presenter.course.subcategoryForTracking?.name,
                    item.durationMicros.toString(),
                    item.lessonId.toString(),
                    item.lessonTitle,
                    presenter.offlineService.getFreeStorage()?.toString(),
                    String.format("%.0f", item.lastPosition / 100.0)
                )
            )
    }
}
