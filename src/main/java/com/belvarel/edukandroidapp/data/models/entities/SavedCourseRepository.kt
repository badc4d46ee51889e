/*
 * Stores saved courses as rows that hold only a course id. It offers single, looped and batch
 * inserts, a delete, and a yes/no lookup.
 */
package com.belvarel.edukandroidapp.data.models.entities

import androidx.room.EmptyResultSetException
import com.belvarel.corepersistence.room.dao.SavedCourseDao
import com.belvarel.corepersistence.room.entity.SavedCourseEntity
import io.reactivex.Single

/**
 * Saved course repository.
 *
 * @property savedCourseDao a [SavedCourseDao] implementation for reading and writing saved
 * courses.
 */
class SavedCourseRepository(
        private val savedCourseDao: SavedCourseDao
) {

    fun saveCourse(id: Int) {
        savedCourseDao.insertAll(
                SavedCourseEntity(id = id)
        )
    }

    /**
     * A found row maps to true. Room's EmptyResultSetException for a missing row becomes false,
     * and any other error is rethrown into the Single.
     */
    fun isCourseSaved(id: Int): Single<Boolean> {
        return savedCourseDao.getById(id = id)
                .map {
                    true
                }
                .onErrorResumeNext { running: Throwable ->
                    when (running is EmptyResultSetException) {
                        true -> Single.just(false)
                        else -> throw running
                    }
                }
    }

    fun removeSavedCourse(id: Int) {
        // A new entity built from the id is enough for the delete, since Room's delete matches
        // rows by primary key.
        savedCourseDao.delete(SavedCourseEntity(id = id))
    }

    fun saveCourses(courses: List<Int>) {
        // This makes one DAO call per id, unlike saveCoursesInBatch, which passes the whole list
        // to insertList in a single call.
        for (courseId in courses) {
            savedCourseDao.insertAll(SavedCourseEntity(id = courseId))
        }
    }

    fun saveCoursesInBatch(courses: List<Int>) {
        val savedCourses = courses.map { id ->
            SavedCourseEntity(id = id)
        }
        savedCourseDao.insertList(savedCourses)
    }
}
