/*
 * Consumer that receives an offline lesson record and sends a CancelledVideoDownload analytics
 * event through the presenter's tracker. It combines course and category data from the presenter,
 * size, progress and timing from the record, and duration and video host from the lesson item.
 * Apart from the tracking call it changes no state.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.utils.VideoHostResolver
import io.reactivex.functions.Consumer
import java.util.Date

internal class DownloadCompletedTracker(private val coursePresenter: CoursePresenter,
                                        private val lessonItem: LessonDownloadItem)
    : Consumer<OfflineLessonEntity> {

    override fun accept(offlineLessonDetails: OfflineLessonEntity) {
        // The downloaded amount is size times progress, rounded: size 200000000 at progress 0.25
        // gives "50000000". Elapsed time is now minus createdAt in milliseconds. A null category
        // id stays null, while a null subcategory id becomes "null".
        coursePresenter.tracker.trackEvent(LearnEvents.CancelledVideoDownload(
                coursePresenter.view.screenName(),
                coursePresenter.course.id.toString(),
                coursePresenter.course.title,
                coursePresenter.course.categoryForTracking?.id?.toString(),
                coursePresenter.course.categoryForTracking?.name,
                coursePresenter.course.subcategoryForTracking?.id.toString(),
                coursePresenter.course.subcategoryForTracking?.name,
                Math.round(offlineLessonDetails.size *
                        offlineLessonDetails.videoDownloadRequest.progress).toString(),
                (Date().time - offlineLessonDetails.createdAt.time).toString(),
                lessonItem.durationSeconds.toString(),
                offlineLessonDetails.id.toString(),
                offlineLessonDetails.name,
                offlineLessonDetails.videoDownloadRequest.progress.toString(),
                coursePresenter.offlineService.getFreeStorage()?.toString(),
                VideoHostResolver.detectProvider(lessonItem.lessonId2)
        ))
    }
}
