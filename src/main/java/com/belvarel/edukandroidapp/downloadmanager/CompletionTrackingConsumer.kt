/*
 * Sends the cancelled-video-download analytics event for one offline lesson when the lesson's
 * course is delivered, using the receiver's tracker. It collects the same course, subject, topic
 * and lesson fields as ClickTrackingConsumer. It also adds the video host detected from the
 * download request's source URL and passes null for two event arguments.
 */
package com.belvarel.edukandroidapp.downloadmanager

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.utils.VideoHostResolver
import io.reactivex.functions.Consumer
import java.util.Date

internal class CompletionTrackingConsumer(
    private val receiver: DownloadManagerBroadcastReceiver,
    private val lesson: OfflineLessonEntity
) : Consumer<OfflineCourseEntity> {
    override fun accept(course: OfflineCourseEntity) {
        val courseId = course.id.toString()
        val courseName = course.title
        val subjectId = course.categoryForTracking?.id?.toString()
        val subjectName = course.categoryForTracking?.name
        val topicId = course.subcategoryForTracking?.id?.toString()
        val topicName = course.subcategoryForTracking?.name
        val videoId = lesson.id.toString()
        val videoName = lesson.name
        val filesize = lesson.size.toString()
        // Elapsed is the time in milliseconds from the lesson's creation until now. For example,
        // created at 1000 and now 61000 gives "60000".
        val elapsed = (Date().time - lesson.createdAt.time).toString()
        val loadId= lesson.videoDownloadRequest.id.toString()
        // The host is detected from the remote source URL, not the local file, so it names where
        // the video was fetched from.
        val videoMediaSource = VideoHostResolver.detectProvider(lesson.videoDownloadRequest.sourceUrl)
        receiver.tracker.trackEvent(LearnEvents.CancelledVideoDownload("system_notification", courseId, courseName, subjectId, subjectName, topicId, topicName, null, elapsed, filesize, videoId, videoName, null, loadId, videoMediaSource))
    }
}
