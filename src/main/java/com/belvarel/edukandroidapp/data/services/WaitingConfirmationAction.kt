/*
 * Completion action that removes the course id from the local saved-course set.
 */
package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Action

internal class WaitingConfirmationAction(val enrollmentService: EnrollmentService, val courseId: Int) : Action {
    override fun run() {
        enrollmentService.enrollmentLocalDataSource.removeSavedCourse(courseId)
    }

}
