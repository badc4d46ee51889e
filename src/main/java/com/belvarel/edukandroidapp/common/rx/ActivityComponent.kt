/*
 * Builds the CourseController that the course tabs use, passing on the course, enrollment,
 * analytics and session dependencies it is given.
 */
package com.belvarel.edukandroidapp.common.rx

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService

/**
 * Provides the [CourseController] of the course tabs (the module ActivityPresenterFactory calls).
 */
class ActivityComponent {
    /**
     * Each call builds a new controller, so every caller gets its own items list and listener.
     */
    fun providePresenter(
        courseService: CourseService,
        enrollmentService: EnrollmentService,
        offlineService: OfflineCourseService,
        tracker: AnalyticsManager,
        sessionManager: SessionManager
    ) = CourseController(courseService, enrollmentService, tracker, sessionManager)
}
