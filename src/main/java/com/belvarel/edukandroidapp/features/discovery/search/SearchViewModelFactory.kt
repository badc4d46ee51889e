/*
 * Builds a SearchPresenter from six services, passing them straight through in constructor order.
 * The factory holds no state, so one instance can create any number of presenters.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SearchService
import com.belvarel.edukandroidapp.data.SessionManager

class SearchViewModelFactory {
    fun createSearchViewModel(
        searchService: SearchService,
        enrollmentService: EnrollmentService,
        remoteConfigManager: RemoteConfigService,
        catalogService: CourseService,
        tracker: AnalyticsManager,
        sessionManager: SessionManager
    ): SearchPresenter {
        // Every call returns a new presenter; none is cached or shared. The arguments are
        // positional, so reordering this parameter list or SearchPresenter's constructor silently
        // swaps any services that share a type.
        return SearchPresenter(searchService, enrollmentService, remoteConfigManager, catalogService, tracker, sessionManager)
    }
}
