/*
 * On each Long emission, this hands the presenter's current download states to the offline service
 * to sync the course's lessons. It also turns each failure the service reports back into a
 * FailedVideoDownload analytics event. The event combines course and category data from the
 * presenter with the failing item's size, progress, timing and error text, plus the free storage
 * the service reports.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import io.reactivex.functions.Consumer
import java.util.Date

internal class ValueListConsumer(private val presenter: CoursePresenter) : Consumer<Long> {

    /**
     * The emitted Long is never read. Inside the trailing lambda, "it" is the lambda's own
     * argument, the failed download item, not this value.
     */
    override fun accept(it: Long) {
        // Nothing happens when downloadStates holds no value yet. In the event, bytesDownloaded is
        // round(size × progress); for example, size 1000 and progress 0.25 give "250". elapsedTime
        // is the number of milliseconds since the item's createdAt. percentDownloaded prints
        // progress with no decimals, so 37.6 gives "38". errorMessage falls back to "unknown" when
        // reasonMessage is null.
        presenter.downloadStates.value?.let { states ->

            presenter.offlineService.syncCourseLessons(states) {
                // track failed download
                presenter.tracker.trackEvent(
                    LearnEvents.FailedVideoDownload(
                        screenName = presenter.view.screenName(),
                        courseId = presenter.course.id.toString(),
                        courseName = presenter.course.title,
                        categoryId = presenter.course.categoryForTracking?.id?.toString(),
                        categoryName = presenter.course.categoryForTracking?.name,
                        subcategoryId = presenter.course.subcategoryForTracking?.id.toString(),
                        subcategoryName = presenter.course.subcategoryForTracking?.name,
                        bytesDownloaded = Math.round(it.size * it.videoDownloadRequest.progress).toString(),
                        elapsedTime = (Date().time - it.createdAt.time).toString(),
                        fileSize = it.size.toString(),
                        lessonId = it.id.toString(),
                        lessonName = it.name,
                        percentDownloaded = String.format("%.0f", it.videoDownloadRequest.progress),
                        availableStorageSpace = presenter.offlineService.getFreeStorage()?.toString(),
                        errorMessage = it.videoDownloadRequest.reasonMessage ?: "unknown"
                    )
                )
            }
        }
    }

}
