/*
 * Supplies a course list screen for one subcategory: the title, count and overlay value come from
 * the subcategory set on it, and pages of courses are fetched by its id. When the screen starts,
 * it loads the current user to learn whether this subcategory is followed. A toggle then adds or
 * removes that interest through the user service. Both requests run on a new thread and deliver
 * results on the Android main thread, where they clear the loading flag, update toggleState,
 * recompute the refreshing state and ask the view to redraw. The subcategory must be set before
 * pages load or the toggle acts.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SubcategoryCatalogViewModel(catalogService: CourseService,
                                  enrollmentService: EnrollmentService,
                                  internal val userService: UserRepository,
                                  remoteConfigManager: RemoteConfigService,
                                  sessionManager: SessionManager,
                                  tracker: AnalyticsManager) :
        CourseListViewModel(catalogService, enrollmentService, remoteConfigManager, sessionManager, tracker) {

    override val title: String
        get() = subcategory?.name ?: ""

    override val courseCount: Int
        get() = subcategory?.courseCount ?: 0

    override val overlayStep: Int?
        get() = subcategory?.color() ?: 0

    override val isLoading: Boolean
        get() = loading2

    override fun isPaginationEnabled(): Boolean {
        return paginationEnabled
    }

    internal var subcategory: Subcategory? = null

    /**
     * Starts true so the screen shows loading until the user request from onStarted ends, whether
     * it succeeds or fails.
     */
    private var loading2 = true

    private var paginationEnabled = true

    fun getSubcategory(): Subcategory? = subcategory

    fun setSubcategory(value: Subcategory?) { subcategory = value }

    fun setLoading(value: Boolean) { loading2 = value }

    override fun onStarted() {
        super.onStarted()
        // Runs on every start, so the follow state is reloaded each time the screen is shown.
        loadUserInterests()
    }

    override fun createAnalyticsEvent(): ContentOrigin {
        // With no subcategory set, the origin carries the string "null" as id and an empty title.
        return ContentOrigin(LearnEvents.subcategoryCourseListKey,
                getSubcategoryId(),
                title)
    }

    private fun loadUserInterests() {
        loading2 = true
        getView()?.refreshView()
        userService.loadCurrentUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { user ->
                    loading2 = false
                    toggleState = user.subcategoryInterestIds.contains(subcategory?.id)

                    updateToggleEnabled()

                    getView()?.refreshView()
                }, Consumer {
                    loading2 = false
                    getView()?.refreshView()
                })
    }

    public override fun loadPage(page: Int, size: Int): io.reactivex.Observable<List<Course>> {
        // The !! means calling this before setSubcategory throws NullPointerException.
        return getCatalogService().getCategoryCourses(subcategory!!.id, page, size)
    }

    override fun toggleSubcategoryPreference() {
        if (subcategory == null) return

        loading2 = true
        getView()?.refreshView()

        val user = getSessionManager().getStoredUser()
        // The choice uses the session's stored user, not the user loaded in loadUserInterests;
        // with no stored user the list is empty, so the toggle always adds.
        val subcategoryIds = user?.subcategoryInterestIds ?: listOf()

        // Adds the interest when the user does not follow this subcategory yet, removes it otherwise
        val add = !subcategoryIds.contains(subcategory!!.id)

        // Example: stored ids ["a","b"] and subcategory id "b" give add = false, so
        // removeSubcategoryInterest("b") is sent.
        val request = (if (add) {
            userService.addSubcategoryInterest(subcategory!!.id)
        }
        else {
            userService.removeSubcategoryInterest(subcategory!!.id)
        })

        request.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    toggleState = add

                    // toggleState changes only on success; on error just the loading flag is
                    // cleared, so the toggle keeps its previous state.
                    updateToggleEnabled()

                    loading2 = false

                    // Passes add so the view can tell an addition from a removal.
                    getView()?.showAddedOrRemoved(add)

                    getView()?.refreshView()
                }, Consumer {
                    loading2 = false
                    getView()?.refreshView()
                })
    }

    // Shows the interests onboarding only while the subcategory is not followed and it was never seen
    internal fun updateToggleEnabled() {
        // True only when toggleState is exactly false and the session reports the onboarding as
        // not seen; any other toggleState value gives false.
        setRefreshing(toggleState == false && !getSessionManager().hasSeenIsInInterestsOnboarding())
    }

    fun getSubcategoryId(): String {
        // A null subcategory yields the literal string "null" here, because toString is called on
        // a nullable value.
        return subcategory?.id.toString()
    }
}
