/*
 * Recovers from a failed course lookup in a stream. On Room's EmptyResultSetException it enqueues
 * a download labelled with the course title and image, inserts the course with the returned value,
 * downloads the lesson's assets and yields true. Any other error yields false instead of
 * rethrowing, so the stream still ends normally.
 */
package com.belvarel.edukandroidapp.data.services

import androidx.room.EmptyResultSetException
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class CourseSaveFallback(private val repository: OfflineCourseService, private val course: Course, private val lesson: Lesson, private val callback: Ref.IntRef): Function<Throwable, Boolean> {

    override fun apply(exception: Throwable): Boolean {

        when (exception) {
            is EmptyResultSetException -> {

                // course not in database, redo

                repository.downloadManager.enqueue(course.title, course.imageUrl, ".c_${course.id}").let {

                    val entity = repository.offlineCourseLocalDataSource.insertCourse(course, it)

                    // callback.element is read at this moment, so whatever value the shared IntRef
                    // holds now is what gets passed.
                    repository.downloadLessonAssets(entity, lesson, callback.element)

                    return true

                }

            }
            else -> {

                // unknown error

            }

        }

        return false

    }

}
