/*
 * Dagger module that builds OfflineLessonPresenter from the view passed to its constructor, plus
 * OfflineCourseService and AnalyticsManager from the graph; with no scope, each request makes a
 * new presenter.
 */
package com.belvarel.edukandroidapp.features.learn.offlinelesson

import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import dagger.Module
import dagger.Provides

@Module
class OfflineLessonModule(private val view: OfflineLessonView) {
    @Provides
    fun createViewModel(offlineService: OfflineCourseService, tracker: AnalyticsManager): OfflineLessonPresenter =
        OfflineLessonPresenter(view, offlineService, tracker)
}
