package com.belvarel.edukandroidapp.features.discovery.category

/**
 * A course list of the category screen was asked to enroll in a course, which it does not do (its courses open instead).
 */
class InvalidCourseTypeTransmissionException(
        private val courseId: Int,
        private val categoryId: Int) : Exception() {

    override val message: String?
        get() = "Enrollment asked for course $courseId in the list of category $categoryId"
}
