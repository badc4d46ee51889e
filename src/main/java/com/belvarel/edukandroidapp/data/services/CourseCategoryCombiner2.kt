/*
 * Combines a course list with a category list for RxJava combining operators: each course gets the
 * categories attached in place, and the same list comes back.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.BiFunction

internal class CourseCategoryCombiner2(private val service: CourseService) : BiFunction<List<Course>, List<Category>, List<Course>> {

    override fun apply(courses: List<Course>, categories: List<Category>): List<Course> {
        for (course in courses) {
            service.categoryService.attachCategories(course, categories)
        }

        return courses
    }

}
