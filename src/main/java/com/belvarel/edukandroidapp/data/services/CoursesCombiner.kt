package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import io.reactivex.functions.Function3

/**
 * First page of the enrolled courses: sets their categories and stores the ids of all enrolled courses.
 */
internal class CoursesCombiner(private val enrollmentService: EnrollmentService) :
    Function3<List<Course>, Set<Int>, List<Category>, List<Course>> {
    override fun apply(courses: List<Course>, enrolledCourseIds: Set<Int>, categories: List<Category>): List<Course> {
        enrollmentService.applyCategories(courses, categories)
        enrollmentService.enrollmentLocalDataSource.saveCoursesInBatch(enrolledCourseIds.toList())
        return courses
    }
}
