package com.belvarel.edukandroidapp.ui.offline.lessons

import androidx.lifecycle.LiveData
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity
import com.belvarel.corepersistence.room.entity.OfflineLessonEntity
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import io.reactivex.Single

/**
 * The offline lessons of one downloaded course: the course title (toolbar) and its stored lessons.
 */
class OfflineLessonsViewModel(private val offlineService: OfflineCourseService) {

    var courseId: Int = 0

    var title: String? = null

    /** Opens the course page, where more of its lessons can be downloaded (list-bottom button). */
    lateinit var courseOpener: (Int) -> Unit

    val lessons: LiveData<List<OfflineLessonEntity>>
        get() = offlineService.getLessonsForCourse(courseId)

    fun loadCourse(): Single<OfflineCourseEntity> = offlineService.getCourseById(courseId).doOnSuccess { title = it.title }

    fun onButtonClick() = courseOpener(courseId)
}
