/*
 * Reacts to each emitted course list by telling the controller's listener that courses loaded; the
 * list is never read.
 */
package com.belvarel.edukandroidapp.common.rx

import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.Consumer

/**
 * Consumer of a list of courses
 */
class CourseListConsumer(private val controller: CourseController) : Consumer<List<Course>> {

    override fun accept(courses: List<Course>?) {
        controller.getListener().onCoursesLoaded()
    }
}
