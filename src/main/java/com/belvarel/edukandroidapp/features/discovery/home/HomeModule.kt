/*
 * Builds the home screen's dependencies around a given fragment. provideHomeViewModel wraps the
 * injected services in a HomeViewModelFactory and gets the HomeViewModel from the fragment's
 * ViewModel store. The other two methods each build an NpsViewModel or an UpdateChecker directly
 * from a single service.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.NpsService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.nps.NpsViewModel
import com.belvarel.edukandroidapp.update.UpdateChecker

class HomeModule(private val homeFragment: Fragment) {

    fun provideHomeViewModel(
        sessionManager: SessionManager,
        userService: UserRepository,
        enrollmentService: EnrollmentService,
        remoteConfigManager: RemoteConfigService,
        abTestService: AbTestRepository,
        catalogService: CourseService,
        categoryService: CategoryService,
        recommendationService: RecommendationService,
        purposeService: PurposeService,
        offlineService: OfflineCourseService,
        subscriptionService: SubscriptionService,
        tracker: AnalyticsManager
    ): HomeViewModel {
        // Arguments are passed by position in the factory's constructor order. That order puts
        // subscriptionService before offlineService, the reverse of this method's parameters.
        val factory = HomeViewModelFactory(
            sessionManager,
            userService,
            enrollmentService,
            remoteConfigManager,
            abTestService,
            catalogService,
            categoryService,
            recommendationService,
            purposeService,
            subscriptionService,
            offlineService,
            tracker
        )

        // Scoped to homeFragment: while the fragment's ViewModel store lives, repeated calls,
        // including after a configuration change, return the same HomeViewModel. The factory is
        // used only when the instance is first created.
        return ViewModelProviders.of(homeFragment, factory)[HomeViewModel::class.java]
    }

    /**
     * Returns a new NpsViewModel on every call; it is not held in the fragment's ViewModel store.
     */
    fun provideNpsPresenter(npsService: NpsService): NpsViewModel {
        return NpsViewModel(npsService)
    }

    /**
     * Also returns a fresh UpdateChecker on every call, built on the remote config service.
     */
    fun provideRemoteConfigHelper(remoteConfigManager: RemoteConfigService): UpdateChecker {
        return UpdateChecker(remoteConfigManager)
    }
}
