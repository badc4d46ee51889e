/*
 * Dagger module that builds the course screen's view model. Dagger calls provideCasteableViewModel
 * to make a PlaybackViewModel from the analytics tracker. It then passes that object, with the
 * other injected services, to provideMainCourseViewModel. Neither method has a scope annotation,
 * so each request gets new instances.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.cast.PlaybackViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.CoursePermissionService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import dagger.Module
import dagger.Provides

@Module
class CourseModule {
    @Provides
    fun provideCasteableViewModel(tracker: AnalyticsManager) = PlaybackViewModel(tracker)

    @Provides
    fun provideMainCourseViewModel(
        tracker: AnalyticsManager,
        sessionManager: SessionManager,
        catalogService: CourseService,
        enrollmentService: EnrollmentService,
        certificationService: CertificationService,
        recommendationService: RecommendationService,
        categoryService: CategoryService,
        remoteConfigManager: RemoteConfigService,
        abTestService: AbTestRepository,
        offlineService: OfflineCourseService,
        permissionService: CoursePermissionService,
        casteableVideoViewModel: PlaybackViewModel): CourseViewModel {

        // The argument order here differs from the parameter order above and must match the
        // CourseViewModel constructor, so check each position when adding a service.
        return CourseViewModel(catalogService, enrollmentService,
            tracker, sessionManager,
            certificationService, recommendationService,
            categoryService,
            remoteConfigManager,
            abTestService,
            offlineService,
            permissionService,
            casteableVideoViewModel)
    }
}
