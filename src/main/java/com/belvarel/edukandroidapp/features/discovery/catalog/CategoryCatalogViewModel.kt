/*
 * Drives a catalog screen for one selected category. It pages that category's courses and lets the
 * user follow or unfollow the category as an interest. On start it loads the current user on a new
 * thread and passes the result, on the main thread, to CategoryUserConsumer or
 * UserLoadErrorConsumer. Those consumers set the follow state, clear the loading flag and refresh
 * the view. A toggle follows the same pattern with ToggleSuccessConsumer and ToggleErrorConsumer.
 * setSelectedCategory must supply a category before loadPage runs.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class CategoryCatalogViewModel(
    catalogService: CourseService,
    enrollmentService: EnrollmentService,
    private val userService: UserRepository,
    remoteConfigManager: RemoteConfigService,
    sessionManager: SessionManager,
    tracker: AnalyticsManager
) : CourseListViewModel(catalogService, enrollmentService, remoteConfigManager, sessionManager, tracker) {
  internal var selectedCategory: Category? = null
  private fun fetchUserInterests() {
    // The loading flag is set and the view refreshed before the request, so the screen shows
    // loading until a consumer clears it.
    setLoading(true)
    getView()?.refreshView()
    userService.loadCurrentUser()
        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            CategoryUserConsumer(this),
            UserLoadErrorConsumer(this)
        )
  }

  fun onUserLoaded() {
    refreshFollowButton()
  }

  /**
   * With no category selected, the title is empty.
   */
  override val title: String
    get() = selectedCategory?.name ?: ""

  private var hasNextPage = false

  private var totalCourses = 0

  override val courseCount: Int
    get() = totalCourses

  private var loading = true

  override val isLoading: Boolean
    get() = loading

  override fun createAnalyticsEvent(): ContentOrigin {
    // With no attached view, the origin screen is an empty string.
    return ContentOrigin(
        originScreen = getView()?.screenName() ?: "",
        originContentId = getCategoryIdString(),
        originContentLabel = title
    )
  }

  override fun isPaginationEnabled(): Boolean = hasNextPage

  override fun toggleSubcategoryPreference() {
    selectedCategory?.apply {
      setLoading(true)
      getView()?.refreshView()
      // The follow direction comes from the stored user's interests, not from a new fetch. With no
      // stored user the list is empty, so the toggle adds the interest.
      val interests = getSessionManager().getStoredUser()?.categoryInterestIds ?: listOf()
      val newFollowing = !interests.contains(this.id)
      val request = if (newFollowing) {
        userService.addCategoryInterest(this.id)
      } else {
        userService.removeCategoryInterest(this.id)
      }
      request.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              ToggleSuccessConsumer(this@CategoryCatalogViewModel, newFollowing),
              ToggleErrorConsumer(this@CategoryCatalogViewModel, newFollowing)
          )
    }
  }

  private fun refreshFollowButton() {
    // Refreshing is requested only when toggleState equals false and the interests onboarding has
    // not been seen.
    setRefreshing(toggleState == false && !getSessionManager().hasSeenIsInInterestsOnboarding())
  }

  /**
   * Returns the selected category unchanged; CategoryUserConsumer reads the category id from here.
   */
  fun removeProgressItem(): Category? {
    return selectedCategory
  }

  /**
   * With no category, the safe call yields null, and toString turns it into the text "null".
   */
  fun getCategoryIdString(): String = selectedCategory?.id.toString()

  fun setSelectedCategory(category: Category?) {
    selectedCategory = category
  }

  fun setLoading(isLoading: Boolean) {
    loading = isLoading
  }

  override val overlayStep: Int?
    get() = selectedCategory?.color() ?: 0

  override fun loadPage(pageNumber: Int, perPage: Int): io.reactivex.Observable<List<Course>> {
    return getCatalogService().getCategoryCourses(selectedCategory!!.id, pageNumber, perPage)
  }

  override fun onStarted() {
    // The base start logic runs first, then the user interests are fetched.
    super.onStarted()
    fetchUserInterests()
  }
}
