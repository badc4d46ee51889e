package com.belvarel.edukandroidapp.common.rx

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Loads the courses of a course tab (live or enrolled) into [items] and tells its [Listener] when they are in.
 */
class CourseController(
    private val courseService: CourseService,
    private val enrollmentService: EnrollmentService
) {
    interface Listener {
        fun onCoursesLoaded()
    }

    private lateinit var listener: Listener

    val items: MutableList<Any> = mutableListOf()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getListener(): Listener = listener

    fun loadLiveCourses(reprises: Boolean) = load(courseService.getLiveCourses(reprises))

    fun loadEnrolledCourses() = load(enrollmentService.getEnrolledCourses(1, PER_PAGE))

    private fun load(courses: Observable<List<Course>>) {
        courses.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { items.clear(); items.addAll(it) }
            .subscribe(CourseListConsumer(this), Consumer { ThrowableReporter.logError(it) })
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
