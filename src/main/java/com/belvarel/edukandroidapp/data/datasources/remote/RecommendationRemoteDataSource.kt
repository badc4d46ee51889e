package com.belvarel.edukandroidapp.data.datasources.remote

import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.data.models.SubcategorySummary
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Remote data source for recommendations
 */
interface RecommendationRemoteDataSource {
	/**
	 * Gets courses that the user already started to watch
	 * Returns up to 3 courses
	 */
	@GET("/v2/me/recommendations/continue_watching?limit=3")
	fun continueWatchingCourses(): Observable<List<Course>>

	/**
	 * Gets newest courses of the provided [categoryIds]
	 */
	@GET("/v2/recommendations")
	fun newCourses(@Query("category_ids[]") categoryIds: List<Int>,
								 @Query("limit") limit: Int,
								 @Query("recommendation_type") type: String = "latest-released"): Observable<List<RecommendationItem>>

	/**
	 * Gets personalised recommendations of the provided [categoryIds] and [subcategoryIds]
	 */
	@GET("/v2/recommendations")
	fun recommendations(@Query("category_ids[]") categoryIds: List<Int>,
											@Query("subcategory_ids[]") subcategoryIds: List<Int>,
											@Query("limit") limit: Int): Observable<List<RecommendationItem>>

	/**
	 * Gets subcategories for the passed [categoryIds]
	 */
	@GET("/v2/me/recommendations/subcategories")
	fun subcategories(@Query("category_ids[]") categoryIds: List<Int>,
										@Query("limit") limit: Int): Observable<List<SubcategorySummary>>

	/**
	 * Gets a page of personalised recommendations
	 */
	@GET("/v2/me/showcase")
	fun showcase(
		@Query("page") page: Int,
		@Query("limit") limit: Int,
		@Query("category_id") categoryId: Int? = null
	): Observable<List<RecommendationItem>>
}
