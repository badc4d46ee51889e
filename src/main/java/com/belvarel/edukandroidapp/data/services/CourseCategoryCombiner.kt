/*
 * Zip combiner for later pages of enrolled courses: it attaches categories to each course, stores
 * that page's course ids locally, and passes the same list on unchanged.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.BiFunction

internal class CourseCategoryCombiner(val enrollmentService: EnrollmentService) :
    BiFunction<List<Course>, List<Category>, List<Course>> {
    override fun apply(courses: List<Course>, categories: List<Category>): List<Course> {
        enrollmentService.applyCategories(courses, categories)
        enrollmentService.enrollmentLocalDataSource.saveCourses(courses.map { course -> course.id })
        return courses
    }

}
