package com.belvarel.edukandroidapp.ui.offline.lessons

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.OfflineCourseService

/**
 * Module of the offline lessons screen (FragmentRepositoryFactory provides through it).
 */
class FragmentComponent {
    fun provideOfflineLessonsViewModel(offlineService: OfflineCourseService, tracker: AnalyticsManager) =
        OfflineLessonsViewModel(offlineService)
}
