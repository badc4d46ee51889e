/*
 * Turns a loaded page of course recommendations into course-list items on the presenter and
 * refreshes its view. Page 0 resets the list first; each call advances the page counter, maps
 * every recommendation by its source to a list type, drops unknown sources and appends the rest.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.data.models.SubcategoryRecommendation
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListData
import com.belvarel.edukandroidapp.uiparts.courselistcollection.SubcategoryCourseList
import io.reactivex.functions.Consumer

/**
 * Handle the loaded list of course recommendations.
 */
internal class RecommendationsLoadedConsumer<T : List<CourseListRecommendation>>(
        private val viewModel: CategoryPresenter
) : Consumer<T> {

    override fun accept(courseLists: T) {
        // A first page replaces earlier results instead of appending to them.
        if (viewModel.page == 0) {
            viewModel.courseLists?.clear()
        }

        viewModel.run {
            // Advanced on every call, empty results included, so later loads append until page is
            // set back to 0.
            page = page + 1
            isLoading = false
            // An empty page stops the refresh indicator, but it still falls through to the steps
            // below.
            if (courseLists.isEmpty()) {
                view?.setRefreshing(false)

                view?.showRetry()
            }

            /* Append to existing lists */

            courseLists
                    .map { recommendation ->
                        when (recommendation.source) {
                            RecommendationItem.Source.FREE -> CourseListData(
                                    recommendation.courseList.toList()
                            )
                            // A null selectedId becomes 0.
                            RecommendationItem.Source.LATEST_RELEASED -> CourseList(
                                    recommendation.courseList.toList(),
                                    viewModel.selectedId ?: 0
                            )
                            // Assumes subcategory-sourced items are SubcategoryRecommendation; the
                            // cast throws otherwise.
                            RecommendationItem.Source.SUBCATEGORY -> SubcategoryCourseList(
                                    recommendation.courseList.toList(),
                                    viewModel.selectedId ?: 0,
                                    (recommendation as SubcategoryRecommendation).subcategory
                            )
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .let {
                        // Nothing is added when courseLists is null.
                        viewModel.courseLists?.addAll(it)
                    }

            isEmpty = false
            isReloading = false
            view?.showRetry()
            view?.refreshCourses()
        }
    }
}
