/*
 * Stores a loaded course on the view model together with its first category and subcategory; a
 * null or empty list leaves that field null.
 */
package com.belvarel.edukandroidapp.features.learn.exam

import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.Consumer

internal class ExamCourseConsumer(private val presenter: ExamViewModel) : Consumer<Course> {

    override fun accept(course: Course) {
        presenter.course = course
        presenter.category = course.categories?.firstOrNull()
        presenter.subcategory = course.subcategories?.firstOrNull()
    }
}
