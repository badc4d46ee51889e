/*
 * Supplies ViewModelProvider with a SubcategoryCatalogViewModel built from the six services this
 * factory holds.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.UserRepository

class SubcategoryViewModelFactory(private val catalogService: CourseService,
                                  private val enrollmentService: EnrollmentService,
                                  private val userService: UserRepository,
                                  private val remoteConfigManager: RemoteConfigService,
                                  private val sessionManager: SessionManager,
                                  private val tracker: AnalyticsManager) :
        ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted: each call builds a new SubcategoryCatalogViewModel and casts it
     * unchecked to T, so it suits only requests for that class; ViewModelProvider calls create
     * only when its store holds none.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubcategoryCatalogViewModel(catalogService,
                enrollmentService,
                userService,
                remoteConfigManager,
                sessionManager,
                tracker) as T
    }
}
