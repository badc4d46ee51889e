/*
 * Drives a catalog screen filtered by a CatalogQuery set through setQuery, rather than by one
 * category. Each page request builds a CourseQueryBuilder from the query's free-only flag, its
 * optional category id, and the page and page size, then passes it to getCourses. Following is not
 * supported here: toggling does nothing and isLoading stays false.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.services.CourseQueryBuilder
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService

class FreeCatalogViewModel(
    catalogService: CourseService,
    enrollmentService: EnrollmentService,
    remoteConfigManager: RemoteConfigService,
    sessionManager: SessionManager,
    tracker: AnalyticsManager) : CourseListViewModel(
        catalogService, enrollmentService, remoteConfigManager, sessionManager, tracker) {
  override val title: String
    get() = (if (query?.isFree == true) getView()?.getFreeTitle() else null) ?: ""

  override fun toggleSubcategoryPreference() {}

  private val titleText = ""

  fun setQuery(query: CatalogQuery?) {
    this.query = query
  }

  private var categoryId: Int? = null
  override val overlayStep: Int?
    get() = categoryId

  private var hasNextPage = false

  private var totalCourses = 0

  override val courseCount: Int
    get() = totalCourses

  override val isLoading: Boolean = false

  override fun createAnalyticsEvent(): ContentOrigin {
    // The origin carries the fixed label "free" and no content id.
    return ContentOrigin(originScreen = getView()?.screenName() ?: "", originContentLabel = "free")
  }

  override fun isPaginationEnabled(): Boolean = hasNextPage

  override fun loadPage(pageNumber: Int, perPage: Int): io.reactivex.Observable<List<Course>> {
    // A new builder is made on each call. With a null query neither filter is added, so only the
    // page and page size are set.
    val queryBuilder = CourseQueryBuilder()
    if (query?.isFree == true) {
      queryBuilder.freeOnly()
    }
    query?.categoryId?.let {
      queryBuilder.categoryId(it)
    }
    queryBuilder.page(pageNumber)
    queryBuilder.perPage(perPage)
    return getCatalogService().getCourses(queryBuilder)
  }

  private var query: CatalogQuery? = null
}
