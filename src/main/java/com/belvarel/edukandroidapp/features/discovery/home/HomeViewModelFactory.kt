/*
 * Supplies HomeViewModel instances to the AndroidX ViewModelProvider. It holds the twelve services
 * the view model needs and passes them to its constructor on each create call. Every view model it
 * creates therefore shares the same service instances.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository

/**
 * The parameter order here differs from the order in which create passes them on. When adding a
 * service, it has to be added both here and in the constructor call below.
 */
class HomeViewModelFactory(
    private val sessionManager: SessionManager,
    private val userService: UserRepository,
    private val enrollmentService: EnrollmentService,
    private val remoteConfigManager: RemoteConfigService,
    private val abTestService: AbTestRepository,
    private val catalogService: CourseService,
    private val categoryService: CategoryService,
    private val recommendationService: RecommendationService,
    private val purposeService: PurposeService,
    private val subscriptionService: SubscriptionService,
    private val offlineService: OfflineCourseService,
    private val tracker: AnalyticsManager

) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Precondition: modelClass must be HomeViewModel or a supertype of it. The argument is never
     * read, and the result is always a HomeViewModel under an unchecked cast to T. A caller
     * expecting another type would get a ClassCastException where it uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(
            sessionManager,
            catalogService,
            categoryService,
            enrollmentService,
            remoteConfigManager,
            abTestService,
            userService,
            recommendationService,
            purposeService,
            subscriptionService,
            offlineService,
            tracker
        ) as T
    }
}
