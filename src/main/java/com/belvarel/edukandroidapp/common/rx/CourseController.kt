/*
 * Fetches courses on the IO thread, wraps each in a CourseItemViewModel on the main thread and
 * stores them in items, then passes the result to a CourseListConsumer built with this controller;
 * failures are only logged. The two load methods differ only in the source they subscribe to.
 * setListener has to run before getListener is read.
 */
package com.belvarel.edukandroidapp.common.rx

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Loads the courses of a course tab (live or enrolled) into [items] and tells its [Listener] when they are in.
 */
class CourseController(
    private val courseService: CourseService,
    private val enrollmentService: EnrollmentService,
    private val tracker: AnalyticsManager,
    private val sessionManager: SessionManager
) {
    interface Listener {
        fun onCoursesLoaded()
    }

    /**
     * Because the property is lateinit, reading it before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    /**
     * Cleared and refilled on each emission; the fragment builds its adapter over this same list.
     */
    val items: MutableList<Any> = mutableListOf()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getListener(): Listener = listener

    fun loadLiveCourses(reprises: Boolean) = load(courseService.getLiveCourses(reprises))

    /**
     * Always asks for page 1 with PER_PAGE courses, so at most 20 are requested.
     */
    fun loadEnrolledCourses() = load(enrollmentService.getEnrolledCourses(1, PER_PAGE))

    /**
     * The refill runs after observeOn, so items only changes on the main thread. An error skips
     * doOnNext and leaves the previous items in place.
     */
    private fun load(courses: Observable<List<Course>>) {
        courses.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { items.clear(); items.addAll(it.map { c -> CourseItemViewModel(c, enrollmentService, tracker, sessionManager) }) }
            .subscribe(CourseListConsumer(this), Consumer { ThrowableReporter.logError(it) })
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
