/*
 * Coordinates offline course downloads between a local course repository and a download manager
 * wrapper. Lesson thumbnails and videos are enqueued, and the returned download ids are stored
 * with the lesson entity. The sync methods later query the download manager by those ids and write
 * status, progress and local uri back into the stored entities. Failed or vanished video downloads
 * can lead to a lesson being deleted along with its local files. Whether downloading is enabled
 * comes from an A/B test query memoized in a cached Single until resetCache.
 */
package com.belvarel.edukandroidapp.data.services

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.LiveData
import com.belvarel.corepersistence.room.dao.CourseDownloadRecord
import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import com.belvarel.edukandroidapp.downloadmanager.DownloadManagerWrapper
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.io.File
import kotlin.jvm.internal.Ref

class OfflineCourseService(
        internal val sessionManager: SessionManager,
        private val abTestService: AbTestRepository,
        internal val downloadManager: DownloadManagerWrapper,
        internal val offlineCourseLocalDataSource: CourseRepository
) {
    /**
     * A getter, not a stored field: every read calls getAllCourses again.
     */
    val offlineCourses: LiveData<List<OfflineCourseEntity>>
        get() = offlineCourseLocalDataSource.getAllCourses()

    val offlineItems: LiveData<List<CourseDownloadRecord>>
        get() = offlineCourseLocalDataSource.getAllLessons()

    fun getCourseById(id: Int): Single<OfflineCourseEntity> {
        return offlineCourseLocalDataSource.getCourseById(id)
    }

    fun getLessonById(id: Int): Single<OfflineLessonEntity> {
        return offlineCourseLocalDataSource.getLessonById(id)
    }

    /**
     * Loads the lesson and, as a side effect inside map, syncs its thumbnail and video status
     * against the download manager. It emits the same entity instance, updated in place. With a
     * null filter, a failed video is recorded but the lesson is kept.
     */
    fun getSyncedLessonById(id: Int): Single<OfflineLessonEntity> {
        return offlineCourseLocalDataSource.getLessonById(id)
                .map {
                    syncCourseLessons(listOf(it), null)
                    it
                }
    }

    /**
     * Same as getSyncedLessonById, but passes deleteLesson as the filter, so a newly failed video
     * deletes the lesson and its files. The entity is still emitted afterwards.
     */
    fun getLessonRemovingFailed(id: Int): Single<OfflineLessonEntity> {
        return offlineCourseLocalDataSource.getLessonById(id)
                .map {
                    syncCourseLessons(listOf(it)) { failed -> deleteLesson(failed) }
                    it
                }
    }

    fun getLessonsForCourse(idCourse: Int): LiveData<List<OfflineLessonEntity>> {
        return offlineCourseLocalDataSource.getLessonsForCourse(idCourse)
    }

    /**
     * Deletes whichever local files have a uri, then the database record. Download manager
     * requests are left alone; removeLesson cancels those separately.
     */
    private fun deleteLesson(lesson: OfflineLessonEntity) {
        lesson.thumbnailDownloadRequest.uri?.let { deleteLocalFile(it) }
        lesson.videoDownloadRequest.uri?.let { deleteLocalFile(it) }
        offlineCourseLocalDataSource.deleteLesson(lesson)
    }

    /**
     * Success is signalled to the subscriber before the download manager requests are removed, so
     * the caller does not wait on that removal.
     */
    fun removeLesson(lesson: OfflineLessonEntity): Single<Unit> {
        return Single.create { emitter ->
            val thumbnailReqId = lesson.thumbnailDownloadRequest.id
            val videoReqId = lesson.videoDownloadRequest.id
            deleteLesson(lesson)
            emitter.onSuccess(Unit)
            downloadManager.remove(thumbnailReqId, videoReqId)
        }
    }

    @SuppressLint("CheckResult")
    fun updateLesson(lesson: OfflineLessonEntity) {
        offlineCourseLocalDataSource.saveLesson(lesson)
    }

    /**
     * Memoized result of isDownloadEnabled. Null means it has not been built yet, or was cleared
     * by resetCache.
     */
    private var downloadEnabled: Single<Boolean>? = null

    /**
     * The first call builds the A/B test query mapped through OfflineAccessFilter and wraps it in
     * cache(). Upstream then runs once, on the first subscription, and its result is replayed.
     * Later calls return that same Single until resetCache sets the field back to null.
     */
    fun isDownloadEnabled(): Single<Boolean> {
        return downloadEnabled ?: abTestService.clearAbTests()
                .map(OfflineAccessFilter(this))
                .cache()
                .also { downloadEnabled = it }
    }

    fun resetCache() {
        downloadEnabled = null
    }

    fun downloadLesson(offlineCourse: Course, lessonId: Int): Single<Boolean> {
        // counts the lessons visited until the requested one, giving its position in the course
        val i = Ref.IntRef()
        // The lists are flattened first, then find increments the counter for each lesson it
        // visits, including the match, so the position is 1-based. For chapters [[a,b],[c]] with c
        // requested, i ends at 3. If no lesson matches, lesson is null and i equals the total
        // count.
        val lesson = offlineCourse.chapters
                ?.flatMap { it.lessons?.toList() ?: emptyList() }
                ?.find { it -> i.element++; it.id == lessonId }

        // Only a lesson with a video url is downloaded. A missing lesson, null chapters or no url
        // return false without touching storage.
        return if (lesson?.videoUrl() != null) {
            offlineCourseLocalDataSource.getCourseById(offlineCourse.id)
                    .map(CourseSaveMapper(this, offlineCourse, lesson, i))
                    .onErrorReturn(CourseSaveFallback(this, offlineCourse, lesson, i))
        } else {
            Single.just(false)
        }
    }

    /**
     * Fire-and-forget: success is ignored, errors go to ErrorLogConsumer, and the Disposable is
     * dropped.
     */
    fun downloadLesson(lesson: OfflineLessonEntity) {
        Single.create(DownloadEnqueueSubscriber(this, lesson)).subscribe(Consumer<Unit> {}, ErrorLogConsumer)
    }

    fun getOfflineLessonById(downloadId: Long): Single<OfflineLessonEntity> {
        return offlineCourseLocalDataSource.getLessonByKey(downloadId)
    }

    /**
     * The thumbnail is enqueued only when the lesson has a thumbnailImage. The video is always
     * enqueued, so callers must ensure videoUrl() is non-null, as downloadLesson(Course, Int)
     * does.
     */
    internal fun downloadLessonAssets(courseEntity: OfflineCourseEntity, lesson: Lesson, lessonPosition: Int) {
        val courseId = courseEntity.id
        val thumbnailId = lesson.thumbnailImage?.let {
            downloadManager.enqueue(
                    lesson.name,
                    it,
                    ".l_${lesson.id}")
        }
        val videoId = downloadManager.enqueue(
                lesson.name,
                lesson.videoUrl()!!,
                ".v_${lesson.id}",
                true
        )
        // A missing thumbnail is stored as id 0, which the thumbnail sync filters (id > 0) then
        // skip.
        offlineCourseLocalDataSource.createLesson(
                courseId, lesson, videoDownloadId = videoId, videoThumbnailDownloadId = thumbnailId
                ?: 0, order = lessonPosition)
    }

    /**
     * Queries only thumbnails that still lack a uri and have a real request id. Statuses other
     * than successful or failed leave the lesson untouched. first throws if the download manager
     * returns an id that was not requested.
     */
    private fun syncLessonStatuses(courseLessons: List<OfflineLessonEntity>) {
        val lessonsToAddDownloadId: List<Long> = courseLessons
                .filter {
                    val uri = it?.thumbnailDownloadRequest?.uri
                    uri.isNullOrBlank() && it.thumbnailDownloadRequest.id > 0L
                }
                .map { it.thumbnailDownloadRequest.id }
        if (lessonsToAddDownloadId.isEmpty()) return
        val downloadItems = downloadManager.queryDownloadItems(lessonsToAddDownloadId)
        downloadItems.forEach { item ->
            val lesson = courseLessons.first { it.thumbnailDownloadRequest?.id == item.id }
            when (item.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    lesson.thumbnailDownloadRequest.uri = item.uri
                    lesson.thumbnailDownloadRequest.status = DownloadStatus.SUCCESS
                    lesson.thumbnailDownloadRequest.progress = 1f
                    offlineCourseLocalDataSource.saveLesson(lesson)
                }
                DownloadManager.STATUS_FAILED -> {
                    lesson.thumbnailDownloadRequest.status = DownloadStatus.FAILED
                    offlineCourseLocalDataSource.saveLesson(lesson)
                }
            }
        }
    }

    /**
     * An id the download manager does not report yields false.
     */
    fun isDownloadComplete(downloadId: Long): Boolean {
        val download = downloadManager.queryDownloadItems(listOf(downloadId)).firstOrNull()
        return download?.status == DownloadManager.STATUS_SUCCESSFUL
    }

    fun isDownloadSupported(): Boolean {
        return downloadManager.isDownloadManagerSupported()
    }

    fun getFreeStorage(): Long? {
        return downloadManager.getFreeStorageBytes()
    }

    /**
     * Thumbnails are synced before videos, and both use the same entity instances.
     */
    fun syncCourseLessons(toUpdateList: List<OfflineLessonEntity>, cancellationFilter: ((OfflineLessonEntity) -> Unit)?) {
        syncLessonStatuses(toUpdateList)
        syncDownloadStatuses(toUpdateList, cancellationFilter)
    }

    /**
     * When downloadItems is null, course thumbnails are still synced but course cleanup is
     * skipped.
     */
    fun syncCourses(toUpdateList: List<OfflineCourseEntity>, downloadItems: List<CourseDownloadRecord>?) {
        syncAllPersistedCourses(toUpdateList)
        downloadItems?.let { cleanOfflineCourses(toUpdateList, it) }
    }

    fun clearDownloads() {
        offlineCourseLocalDataSource.deleteAllCourses()
        downloadManager.clearOfflineDir()
    }

    /**
     * Only videos with progress below 1 are queried. Because success sets progress to 1f, finished
     * videos are skipped on later syncs. Pending or paused statuses are ignored.
     */
    private fun syncDownloadStatuses(courseLessons: List<OfflineLessonEntity>, cancellationFilter: ((OfflineLessonEntity) -> Unit)?) {
        val lessonsToSync: List<Long> = courseLessons
                .filter { it.videoDownloadRequest.progress < 1 }
                .map { it.videoDownloadRequest.id }
        if (lessonsToSync.isEmpty()) return
        val downloadItems = downloadManager.queryDownloadItems(lessonsToSync)
        downloadItems.forEach { item ->
            val lesson = courseLessons.first { it.videoDownloadRequest?.id == item.id }
            when (item.status) {
                DownloadManager.STATUS_RUNNING -> {
                    lesson.videoDownloadRequest.progress = item.progress
                    lesson.videoDownloadRequest.status = DownloadStatus.RUNNING
                    offlineCourseLocalDataSource.saveLesson(lesson)
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    lesson.videoDownloadRequest.progress = 1f
                    lesson.videoDownloadRequest.uri = item.uri
                    lesson.videoDownloadRequest.status = DownloadStatus.SUCCESS
                    offlineCourseLocalDataSource.saveLesson(lesson)
                }
                DownloadManager.STATUS_FAILED -> {
                    // Acts only when the status or reason changed. A repeated sync of the same
                    // failure therefore does not resave, re-invoke the filter or log again.
                    if (lesson.videoDownloadRequest?.status != DownloadStatus.FAILED || lesson.videoDownloadRequest?.reasonId != item.reason) {
                        lesson.videoDownloadRequest.status = DownloadStatus.FAILED
                        lesson.videoDownloadRequest.reasonId = item.reason
                        lesson.videoDownloadRequest.reasonMessage = item.reasonText
                        offlineCourseLocalDataSource.saveLesson(lesson)
                        cancellationFilter?.invoke(lesson)
                        Timber.e(OfflineException("Status ${item.status} with reason ${item.reason}: ${item.reasonText}"))
                    }
                }
            }
        }
        // Any queried id that the download manager did not return is treated as gone.
        cancelMissingDownloads(downloadItems.map { it.id }, lessonsToSync)
    }

    // Lessons whose download is no longer known to the download manager are removed
    private fun cancelMissingDownloads(activeIds: List<Long>, storedIds: List<Long>) {
        // Each missing id gets its own lookup by download key; lookup errors are only logged.
        storedIds.filter { !activeIds.contains(it) }.map {
            getOfflineLessonById(it)
                    .subscribe(Consumer<OfflineLessonEntity> { lesson -> deleteLesson(lesson) }, Consumer<Throwable> { error -> Timber.e(error) })
        }
    }

    /**
     * Mirrors syncLessonStatuses for course thumbnails, persisting through updateCourse instead of
     * saveLesson.
     */
    private fun syncAllPersistedCourses(courseEntities: List<OfflineCourseEntity>) {
        val lessonsToAddDownloadId: List<Long> = courseEntities
                .filter {
                    val uri = it?.thumbnailDownloadRequest?.uri
                    uri.isNullOrBlank() && it!!.thumbnailDownloadRequest.id > 0L
                }
                .map { it.thumbnailDownloadRequest.id }
        if (lessonsToAddDownloadId.isEmpty()) return
        val downloadItems = downloadManager.queryDownloadItems(lessonsToAddDownloadId)
        downloadItems.forEach { item ->
            val course = courseEntities.first { it.thumbnailDownloadRequest?.id == item.id }
            when (item.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    course.thumbnailDownloadRequest.uri = item.uri
                    course.thumbnailDownloadRequest.progress = 1f
                    course.thumbnailDownloadRequest.status = DownloadStatus.SUCCESS
                    offlineCourseLocalDataSource.updateCourse(course)
                }
                DownloadManager.STATUS_FAILED -> {
                    course.thumbnailDownloadRequest.status = DownloadStatus.FAILED
                    offlineCourseLocalDataSource.updateCourse(course)
                }
            }
        }
    }

    /**
     * The result of delete is ignored, so a file that is already gone is not reported.
     */
    internal fun deleteLocalFile(uri: String) {
        File(Uri.parse(uri).path).delete()
    }

    /**
     * A course is kept if any record's courseId matches it. For example, records for courses 3 and
     * 5 send course 7 to CourseSaveConsumer.
     */
    private fun cleanOfflineCourses(courses: List<OfflineCourseEntity>, downloadItems: List<CourseDownloadRecord>) {
        // courses without any stored lesson are removed
        courses.filter { course -> downloadItems.none { it.courseId == course.id } }
                .forEach { CourseSaveConsumer(this).accept(it) }
    }
}
