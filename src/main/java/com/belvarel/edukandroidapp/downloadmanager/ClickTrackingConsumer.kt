/*
 * Builds the completed-video-download analytics event for one offline lesson once the lesson's
 * course is delivered, as an RxJava consumer. Video data comes from the lesson and course, subject
 * and topic data from the course. The receiver is used only for its tracker.
 */
package com.belvarel.edukandroidapp.downloadmanager

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import io.reactivex.functions.Consumer
import java.util.Date

internal class ClickTrackingConsumer(
    private val receiver: DownloadManagerBroadcastReceiver,
    private val lesson: OfflineLessonEntity
) : Consumer<OfflineCourseEntity> {
    override fun accept(course: OfflineCourseEntity) {
        val courseId = course.id.toString()
        val courseName = course.title
        // When the course has no tracking category or subcategory, the subject and topic ids and
        // names stay null and go into the event as null.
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
        receiver.tracker.trackEvent(LearnEvents.CompletedVideoDownload("system_notification", courseId, courseName, subjectId, subjectName, topicId, topicName, elapsed, filesize, videoId, videoName, loadId))
    }
}
