/*
 * Builds download-tracking entities from Course and Lesson models on top of the offline course and
 * lesson DAOs. Each created course or lesson records its file downloads as DownloadRequest values
 * in PENDING status, using download ids supplied by the caller, and the entity is persisted before
 * it is returned. Lists are read as LiveData and single lessons as Single. getLessonByKey looks a
 * lesson up by the id of its video download request, so a lesson created here can be found again
 * from a download id.
 */
package com.belvarel.edukandroidapp.data.models.entities

import androidx.lifecycle.LiveData
import com.belvarel.corepersistence.room.dao.CourseDownloadRecord
import com.belvarel.corepersistence.room.dao.OfflineCourseDao
import com.belvarel.corepersistence.room.dao.OfflineLessonDao
import com.belvarel.corepersistence.room.entity.Category2
import com.belvarel.corepersistence.room.entity.DownloadRequest
import com.belvarel.corepersistence.room.entity.DownloadStatus
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import io.reactivex.Single

/**
 * Course repository.
 *
 * @property courseDao [OfflineCourseDao] implementation for courses.
 * @property lessonDao [OfflineLessonDao] implementation for lessons.
 */
class CourseRepository(
        private val courseDao: OfflineCourseDao,
        private val lessonDao: OfflineLessonDao
) {

    /**
     * The return type is inferred from courseDao.getById.
     */
    fun getCourseById(id: Int) = courseDao.getById(id = id)

    fun getAllCourses(): LiveData<List<OfflineCourseEntity>> {
        return courseDao.getAll()
    }

    /**
     * Emits CourseDownloadRecord summaries from the lesson DAO rather than lesson rows.
     */
    fun getAllLessons(): LiveData<List<CourseDownloadRecord>> {
        return lessonDao.getCourseLessonSummaries()
    }

    fun insertCourse(
            course: Course, downloadId: Long
    ): OfflineCourseEntity {
        // The course thumbnail download starts as PENDING under the caller's downloadId. A null
        // authorsNames() is stored as an empty string, and the tracking categories are copied as
        // id and name only, staying null when absent.
        val offlineCourseEntity = OfflineCourseEntity(
                id = course.id,
                title = course.title,
                authorsName = course.authorsNames() ?: "",
                thumbnailDownloadRequest = DownloadRequest(
                        id = downloadId,
                        sourceUrl = course.imageUrl,
                        status = DownloadStatus.PENDING
                ),
                categoryForTracking = course.categoryForTracking?.let { category ->
                    Category2(
                            id = category.id,
                            name = category.name
                    )
                },
                subcategoryForTracking = course.subcategoryForTracking?.let { category ->
                    Category2(
                            id = category.id,
                            name = category.name
                    )
                }
        )
        // The entity is inserted before it is returned, so the caller holds the same instance that
        // was written and can later pass it to updateCourse or deleteCourse.
        courseDao.insert(offlineCourseEntity)
        return offlineCourseEntity
    }

    fun updateCourse(course: OfflineCourseEntity) {
        courseDao.update(course)
    }

    fun deleteCourse(course: OfflineCourseEntity) {
        courseDao.delete(course = course)
    }

    fun deleteAllCourses() {
        courseDao.deleteAll()
    }

    /**
     * This uses update rather than insert, so it does not create a row for a lesson that is not
     * stored yet; createLesson does the first insert.
     */
    fun saveLesson(lesson: OfflineLessonEntity) {
        lessonDao.update(lesson)
    }

    fun deleteLesson(lesson: OfflineLessonEntity) {
        lessonDao.delete(lesson = lesson)
    }

    fun getLessonsForCourse(id: Int): LiveData<List<OfflineLessonEntity>> {
        return lessonDao.getLessonsByCourseId(courseId = id)
    }

    fun getLessonById(id: Int): Single<OfflineLessonEntity> {
        return lessonDao.getLessonById(id = id)
    }

    /**
     * Save lesson files to the database.
     *
     * @param lesson [OfflineLessonEntity] to be saved.
     * @param videoDownloadId ID of the downloaded video file.
     * @param thumbnailDownloadId ID of the downloaded thumbnail file.
     */
    fun saveLessonFiles(
        lesson: OfflineLessonEntity, videoDownloadId: Long,
        thumbnailDownloadId: Long
    ) {
        // Both requests are replaced with new ones that keep their source URLs but take the new
        // ids and reset the status to PENDING. This lets a lesson's files be downloaded again
        // under fresh download ids.
        lesson.videoDownloadRequest = DownloadRequest(
                id = videoDownloadId,
                sourceUrl = lesson.videoDownloadRequest.sourceUrl,
                status = DownloadStatus.PENDING
        )
        lesson.thumbnailDownloadRequest = DownloadRequest(
                id = thumbnailDownloadId,
                sourceUrl = lesson.thumbnailDownloadRequest.sourceUrl,
                status = DownloadStatus.PENDING
        )

        // The caller's entity is changed in place and then written with update, so the lesson must
        // already be stored.
        lessonDao.update(lesson)
    }

    /**
     * Create and persist a [OfflineLessonEntity] to the database.
     *
     * @param courseId ID of the course.
     * @param lesson [Lesson] object.
     * @param videoDownloadId ID of the lesson video.
     * @param videoThumbnailDownloadId ID of the lesson video thumbnail.
     * @param order Order of the lesson.
     *
     * @return [OfflineLessonEntity] object.
     */
    fun createLesson(
            courseId: Int,
            lesson: Lesson,
            videoDownloadId: Long,
            videoThumbnailDownloadId: Long,
            order: Int
    ): OfflineLessonEntity {
        // The lesson's position comes from order, and its size from lesson.getFileSize().
        val lessonEntity = OfflineLessonEntity(
                id = lesson.id,
                name = lesson.name,
                duration = lesson.duration,
                size = lesson.getFileSize(),
                courseId = courseId,
                videoDownloadRequest = DownloadRequest(
                        id = videoDownloadId,
                        sourceUrl = lesson.videoUrl()!!,
                        status = DownloadStatus.PENDING
                ),
                thumbnailDownloadRequest = DownloadRequest(
                        id = videoThumbnailDownloadId,
                        sourceUrl = lesson.thumbnailImage!!,
                        status = DownloadStatus.PENDING
                ),
                position = order
        )
        // A single entity is passed to insertAll; what happens on an id clash depends on the DAO's
        // conflict strategy.
        lessonDao.insertAll(lessonEntity)
        return lessonEntity
    }

    /**
     * Get a lesson by key.
     *
     * @param key [Long] key of the lesson.
     *
     * @return [Single] of [OfflineLessonEntity] object.
     */
    fun getLessonByKey(key: Long): Single<OfflineLessonEntity> {
        // The key is matched against the video download request id, not the lesson id. For
        // example, the videoDownloadId passed to createLesson or saveLessonFiles finds that
        // lesson.
        return lessonDao.getLessonByVideoRequestId(key)
    }
}
