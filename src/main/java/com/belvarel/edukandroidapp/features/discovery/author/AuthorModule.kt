/*
 * Dagger module for the author screen. Each injection builds a new AuthorViewModel from the
 * course, enrollment, analytics and session services.
 */
package com.belvarel.edukandroidapp.features.discovery.author

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import dagger.Module
import dagger.Provides

@Module
class AuthorModule(private val authorView: AuthorView) {
    @Provides
    fun provideViewModel(catalogService: CourseService, enrollmentService: EnrollmentService,
                         tracker: AnalyticsManager, sessionManager: SessionManager): AuthorViewModel
            = AuthorViewModel(catalogService, enrollmentService, sessionManager, tracker)
}
