/*
 * Consumer that ignores its emitted value and sends a StartedVideoDownload analytics event through
 * the presenter's tracker. The event holds the presenter's course and category data, the lesson
 * item's duration, id and name, the offline service's free storage, and the video host detected
 * from lessonId2.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.utils.VideoHostResolver
import io.reactivex.functions.Consumer

internal class LessonViewedTracker(private val coursePresenter: CoursePresenter,
                                   private val lessonItem: LessonDownloadItem)
    : Consumer<Any> {

    override fun accept(ignored: Any?) {
        // The duration is passed as raw durationMicros, not rounded to seconds; a null
        // free-storage value stays null, and a null subcategory id becomes "null".
        coursePresenter.tracker.trackEvent(LearnEvents.StartedVideoDownload(
                coursePresenter.view.screenName(),
                coursePresenter.course.id.toString(),
                coursePresenter.course.title,
                coursePresenter.course.categoryForTracking?.id?.toString(),
                coursePresenter.course.categoryForTracking?.name,
                coursePresenter.course.subcategoryForTracking?.id.toString(),
                coursePresenter.course.subcategoryForTracking?.name,
                lessonItem.durationMicros.toString(),
                lessonItem.lessonId.toString(),
                lessonItem.name,
                coursePresenter.offlineService.getFreeStorage()?.toString(),
                VideoHostResolver.detectProvider(lessonItem.lessonId2)
        ))
    }
}
