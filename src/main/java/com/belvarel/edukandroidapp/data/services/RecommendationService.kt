/*
 * Fetches recommendation and showcase items from the remote source and, before emitting them,
 * attaches enrollments to the courses inside course-list items. getRecommendations and getShowcase
 * both flat-map their result through setEnrollmentInRecommendations. Continue-watching courses
 * come back as the remote source emits them.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import io.reactivex.Observable

/**
 * Course recommendations, with the user's enrollment set on the recommended courses.
 */
class RecommendationService(
    private val recommendationRemoteDataSource: RecommendationRemoteDataSource,
    val categoryService: CategoryService,
    val enrollmentService: EnrollmentService
) {

    /**
     * A null categoryIds is sent as an empty list, so the remote call always receives a list.
     */
    fun getRecommendations(
        categoryIds: List<Int>?, subcategoryIds: List<Int>, limit: Int
    ): Observable<List<RecommendationItem>> =
        recommendationRemoteDataSource.recommendations(categoryIds ?: emptyList(), subcategoryIds, limit)
            .flatMap { setEnrollmentInRecommendations(it) }

    fun getShowcase(page: Int, limit: Int, categoryId: Int?): Observable<List<RecommendationItem>> =
        recommendationRemoteDataSource.showcase(page, limit, categoryId).flatMap { setEnrollmentInRecommendations(it) }

    fun getContinueWatchingCourses(): Observable<List<Course>> = recommendationRemoteDataSource.continueWatchingCourses()

    /** Sets the enrollments on the courses of the course-list items; returns the same items. */
    fun setEnrollmentInRecommendations(items: List<RecommendationItem>): Observable<List<RecommendationItem>> {
        val courseLists = items.filterIsInstance<CourseListRecommendation>()
        // With no course-list items there is nothing to enrich, so the items are emitted at once
        // as they came.
        if (courseLists.isEmpty()) return Observable.just(items)
        // merge subscribes to every attachEnrollments call together; toList waits until all of
        // them complete, then map drops their results and emits the original list. An error in any
        // call fails the whole result, and a call that never completes holds it back.
        return Observable.merge(courseLists.map { enrollmentService.attachEnrollments(it.courseList) })
            .toList()
            .map { items }
            .toObservable()
    }
}
