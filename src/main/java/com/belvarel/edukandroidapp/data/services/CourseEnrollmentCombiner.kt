/*
 * Merges one course with its enrollment and the category list, mutating the course in place and
 * returning it as the combined result.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import io.reactivex.functions.Function3

internal class CourseEnrollmentCombiner(private val service: CourseService) : Function3<Course, Enrollment, List<Category>, Course> {
    override fun apply(course: Course, enrollment: Enrollment, categories: List<Category>): Course {
        course.enrollment = enrollment
        service.categoryService.attachCategories(course, categories)

        // The input object is returned, so other holders of this course see the changes too.
        return course
    }

}
