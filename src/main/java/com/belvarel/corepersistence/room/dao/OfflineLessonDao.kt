/*
 * Room access to offline_lessons. A course's lessons come back as LiveData ordered by position,
 * with id breaking ties, and refresh on every table change; the id lookups return Singles that
 * error when no row matches.
 */
package com.belvarel.corepersistence.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import io.reactivex.Single

@Dao
abstract class OfflineLessonDao {

    @Query("SELECT * FROM offline_lessons WHERE courseId = ? ORDER BY position, id")
    abstract fun getLessonsByCourseId(courseId: Int): LiveData<List<OfflineLessonEntity>>

    @Query("SELECT * FROM offline_lessons WHERE videoDownloadRequest_id = ?")
    abstract fun getLessonByVideoRequestId(videoRequestId: Long): Single<OfflineLessonEntity>

    @Query("SELECT * FROM offline_lessons WHERE id = ?")
    abstract fun getLessonById(id: Int): Single<OfflineLessonEntity>

    /**
     * Column aliases must match CourseDownloadRecord's fields. Example: course 7 with lesson sizes
     * 10 and 30 yields courseId 7, lessonsCount 2, lessonsSizeSum 40.
     */
    @Query("SELECT courseId, COUNT(*) as lessonsCount, SUM(size) as lessonsSizeSum  FROM offline_lessons GROUP BY courseId ORDER BY courseId")
    abstract fun getCourseLessonSummaries(): LiveData<List<CourseDownloadRecord>>

    @Insert
    abstract fun insertAll(vararg lessons: OfflineLessonEntity)

    @Update
    abstract fun update(lesson: OfflineLessonEntity)

    @Delete
    abstract fun delete(lesson: OfflineLessonEntity)
}
