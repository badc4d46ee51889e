/*
 * Wraps the recommendation service's enrollment step as a Kotlin function from a recommendation
 * list to an Observable.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.RecommendationItem
import io.reactivex.Observable

class EnrollmentInRecommendationsFunction2(
  private val service: RecommendationService
) : (List<RecommendationItem>) -> Observable<List<RecommendationItem>> {
  /**
   * The list is passed on unchanged, and the service's Observable is returned as is.
   */
  override fun invoke(value: List<RecommendationItem>): Observable<List<RecommendationItem>> =
    service.setEnrollmentInRecommendations(value)
}
