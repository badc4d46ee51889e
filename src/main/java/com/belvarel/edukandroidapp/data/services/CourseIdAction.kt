package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Action

/**
 * Stores a confirmed enrollment's course as saved.
 */
internal class CourseIdAction(val enrollmentService: EnrollmentService, val courseId: Int) : Action {
    override fun run() {
        enrollmentService.enrollmentLocalDataSource.saveCourse(courseId)
    }
}
