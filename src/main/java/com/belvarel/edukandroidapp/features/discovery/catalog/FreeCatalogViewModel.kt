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
    get() = (if (query?.isFree == true) view?.getFreeTitle() else null) ?: ""

  override fun toggleFollow() {}

  private val titleText = ""

  fun setQuery(query: CatalogQuery?) {
    this.query = query
  }

  private var categoryId: Int? = null
  override fun getOverlayStep(): Int? = categoryId

  private var hasNextPage = false

  private var totalCourses = 0

  override fun getCourseCount(): Int {
    return totalCourses
  }

  override val isLoading: Boolean = false

  override fun createAnalyticsEvent(): ContentOrigin {
    return ContentOrigin(screenName = view?.screenName() ?: "", name = "free")
  }

  override val isPaginationEnabled: Boolean
    get() = hasNextPage

  override fun loadPage(pageNumber: Int, perPage: Int): io.reactivex.Observable<List<Course>> {
    val queryBuilder = CourseQueryBuilder()
    if (query?.isFree == true) {
      queryBuilder.freeOnly()
    }
    query?.categoryId?.let {
      queryBuilder.categoryId(it)
    }
    queryBuilder.page(pageNumber)
    queryBuilder.perPage(perPage)
    return this.catalogService.getCourses(queryBuilder)
  }

  private var query: CatalogQuery? = null
}
