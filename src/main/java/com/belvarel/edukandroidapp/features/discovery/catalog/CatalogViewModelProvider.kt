/*
 * Builds the three catalog view models through ViewModelProviders scoped to the given
 * FragmentActivity. Each provide method wraps its services in a matching factory and then asks the
 * provider for the view model class. Repeated calls on one activity return the instance already
 * held in that activity's store, and the factory only runs when none exists yet. The services
 * passed on a later call therefore do not replace those of an existing view model.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.UserRepository

class CatalogViewModelProvider(private val activity: FragmentActivity) {
    fun provideCategoryCatalogViewModel(catalogService: CourseService,
                                 enrollmentService: EnrollmentService,
                                 userService: UserRepository,
                                 remoteConfigManager: RemoteConfigService,
                                 sessionManager: SessionManager,
                                 tracker: AnalyticsManager): CategoryCatalogViewModel {
        val factory = CategoryCatalogViewModelFactory(catalogService,
                enrollmentService,
                userService,
                remoteConfigManager,
                sessionManager,
                tracker)

        // When a CategoryCatalogViewModel is already stored for this activity, the factory built
        // just above and the services passed in go unused.
        return ViewModelProviders.of(activity, factory).get(CategoryCatalogViewModel::class.java)
    }

    /**
     * Same path as the category method, but through SubcategoryViewModelFactory, whose create
     * builds a SubcategoryCatalogViewModel without consulting the requested class.
     */
    fun provideSubcategoryCatalogViewModel(catalogService: CourseService,
                                    enrollmentService: EnrollmentService,
                                    userService: UserRepository,
                                    remoteConfigManager: RemoteConfigService,
                                    sessionManager: SessionManager,
                                    tracker: AnalyticsManager): SubcategoryCatalogViewModel {
        val factory = SubcategoryViewModelFactory(catalogService,
                enrollmentService,
                userService,
                remoteConfigManager,
                sessionManager,
                tracker)

        return ViewModelProviders.of(activity, factory).get(SubcategoryCatalogViewModel::class.java)
    }

    /**
     * Unlike the other two methods, it takes no UserRepository, so the free catalog factory
     * receives only five services.
     */
    fun provideFreeCatalogViewModel(catalogService: CourseService,
                             enrollmentService: EnrollmentService,
                             remoteConfigManager: RemoteConfigService,
                             sessionManager: SessionManager,
                             tracker: AnalyticsManager): FreeCatalogViewModel {
        val factory = FreeCatalogViewModelFactory(catalogService,
                enrollmentService,
                remoteConfigManager,
                sessionManager,
                tracker)

        return ViewModelProviders.of(activity, factory).get(FreeCatalogViewModel::class.java)
    }
}
