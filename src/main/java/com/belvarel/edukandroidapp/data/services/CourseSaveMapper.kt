/*
 * When the course entity is found, downloads the given lesson's assets for it and maps the entity
 * to true. CourseSaveFallback covers the case where the entity is missing.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Lesson
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class CourseSaveMapper(private val repository: OfflineCourseService, private val course: Course, private val lesson: Lesson, private val callback: Ref.IntRef): Function<OfflineCourseEntity, Boolean> {

    override fun apply(it: OfflineCourseEntity): Boolean {

        repository.downloadLessonAssets(it, lesson, callback.element)

        return true

    }

}
