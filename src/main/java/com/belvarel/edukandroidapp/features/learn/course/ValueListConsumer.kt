package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import io.reactivex.functions.Consumer
import java.util.Date

internal class ValueListConsumer(private val presenter: CoursePresenter) : Consumer<Long> {

    override fun accept(it: Long) {
        presenter.downloadStates.value?.let { states ->

            presenter.offlineService.syncLessons(states) {
                // track failed download
                presenter.tracker.trackEvent(
                    LearnEvents.FailedVideoDownload(
                        screenName = presenter.view.screenName(),
                        courseId = presenter.course.id.toString(),
                        courseName = presenter.course.title,
                        cagegoryId = presenter.course.categoryForTracking?.id?.toString(),
                        categoryName = presenter.course.categoryForTracking?.name,
                        subcategoryId = presenter.course.subcategoryForTracking?.id.toString(),
                        subcategoryName = presenter.course.subcategoryForTracking?.name,
                        size = Math.round(it.size * it.videoDownloadRequest.progress).toString(),
                        workTime = (Date().time - it.createdAt.time).toString(),
                        lessonLength = it.size.toString(),
                        lessonId = it.id.toString(),
                        lessonName = it.name,
                        retryCount = String.format("%.0f", it.videoDownloadRequest.progress),
                        workId = presenter.offlineService.getActiveDownloadId()?.toString(),
                        videoquality = it.videoDownloadRequest.quality ?: "unknown"
                    )
                )
            }
        }
    }

}
