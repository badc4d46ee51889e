/*
 * Backs a paged course list whose subclasses supply the page source, title and analytics origin.
 * onStarted fetches the current page on a new thread, handles the result on the main thread, wraps
 * each course in a CourseItemViewModel appended to items, and advances page. loadMore first
 * appends a ProgressItem placeholder, and removeProgressItem drops it and clears the loading flag
 * on both success and error. The view is held weakly, so every view call is skipped once it is
 * gone. Overlay state comes from the started and isRefreshing flags.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import androidx.lifecycle.ViewModel
import com.belvarel.edukandroidapp.callbacks.ScreenCallbacks
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemViewModel
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.features.discovery.category.CategoryOverlayViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

abstract class CourseListViewModel(
        private val catalogService: CourseService,
        private val enrollmentService: EnrollmentService,
        private val remoteConfigManager: RemoteConfigService,
        private val sessionManager: SessionManager,
        private val tracker: AnalyticsManager) : ViewModel(), CategoryOverlayViewModel, ScreenCallbacks {

    abstract val title: String

    abstract val courseCount: Int

    abstract val isLoading: Boolean

    abstract fun loadPage(page: Int, size: Int): io.reactivex.Observable<List<Course>>

    abstract fun createAnalyticsEvent(): ContentOrigin

    abstract fun isPaginationEnabled(): Boolean

    abstract fun toggleSubcategoryPreference()

    abstract override val overlayStep: Int?

    override fun hasOverlayStep(): Boolean = items.isNotEmpty()

    override val isOverlayEnabled: Boolean
        get() = isRefreshing

    override fun isEnabled(): Boolean {
        return false
    }

    override fun resetOverlay() {
        getView()?.showEmptyState()
    }

    override fun onStopped() { }

    override fun finishOverlay() { }

    override fun onOverlayShown() {
        getView()?.hideEmptyState()
    }

    override fun startOverlay() {
        // Clearing isRefreshing turns both isOverlayEnabled and isOverlayVisible false.
        isRefreshing = false
        sessionManager.markIsInInterestsOnboardingSeen()
    }

    override fun setOverlayStep(color: Int) {
        getView()?.setStatusBarColor(color)
    }

    override val isOverlayVisible: Boolean
        get() = isOverlayFocusable && isOverlayEnabled

    override val isOverlayFocusable: Boolean
        get() = started

    /**
     * Only markOverlayHidden changes this, setting it to true, and nothing here resets it.
     */
    private var started = false

    override fun markOverlayHidden() {
        started = true
    }

    fun getCatalogService(): CourseService {
        return catalogService
    }

    private var hasError = false

    fun setError(value: Boolean) {
        hasError = value
    }

    fun getView(): CatalogView? {
        return viewReference?.get()
    }

    private var loading = false

    private var endReached = false

    /**
     * The index of the next page to request, starting at 1. It rises once per successful response,
     * and an error leaves it unchanged, so a retry asks for the same page.
     */
    var page = 1
        private set

    fun getEnrollmentService(): EnrollmentService {
        return enrollmentService
    }

    /**
     * Holds CourseItemViewModel entries, plus a trailing ProgressItem while a loadMore fetch is
     * running.
     */
    val items: MutableList<Any> = arrayListOf()

    private var isRefreshing = false

    fun setRefreshing(value: Boolean) {
        isRefreshing = value
    }

    val isEmptyAndLoaded: Boolean
        get() = loading && items.isEmpty()

    var toggleState: Boolean? = null

    fun getTracker(): AnalyticsManager {
        return tracker
    }

    override val isReady: Boolean
        get() = hasError

    fun getSessionManager(): SessionManager {
        return sessionManager
    }

    /**
     * A weak reference keeps the view model from holding the view alive. getView gives null before
     * attachView or after the view is collected.
     */
    private var viewReference: WeakReference<CatalogView>? = null

    override fun onStarted() {
        // Stops overlapping fetches. Only removeProgressItem clears loading, in either result
        // branch.
        if (loading) return

        hasError = false

        loading = true

        // The page size is fixed at 24. For example, after two successful pages, page is 3 and
        // this calls loadPage(3, 24).
        loadPage(page, 24)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { courses ->
                    removeProgressItem()

                    // Only an empty page marks the end. A short but non-empty page still allows
                    // another loadMore.
                    endReached = courses.isEmpty()
                    page++

                    val itemViewModels = courses.map { course ->
                        CourseItemViewModel(course, enrollmentService, tracker, sessionManager, createAnalyticsEvent())
                    }

                    items.addAll(itemViewModels)

                    hasError = false

                    getView()?.hideFilterMenu()
                    getView()?.showFilterMenu()
                    getView()?.showFollowPrompt()
                }, Consumer { error ->
                    if (!HttpErrorHandler.handleError(error, getSessionManager())) {
                        timber.log.Timber.e(LoadingCoursesException(error))
                    }

                    removeProgressItem()
                    hasError = true

                    getView()?.showFilterMenu()
                    getView()?.showFollowPrompt()
                })
    }

    fun loadMore() {
        // Does nothing while a fetch is running or after an empty page, so no second placeholder
        // or request is added.
        if (loading || endReached) {
            return
        }

        getView()?.let { view ->
            view.showSurveyResult(DiscoveryEvents.LoadMoreCoursesEvent(view.screenName(), "$page"))
        }

        // The placeholder must be appended before onStarted, so it is the last item that
        // removeProgressItem checks for.
        items.add(ProgressItem())

        onStarted()

        getView()?.hideFilterMenu()
    }

    // Ends the current load and drops the trailing progress placeholder, if any
    private fun removeProgressItem() {
        loading = false

        // Removes only a ProgressItem in the last slot, so course entries are never dropped here.
        if (items.isNotEmpty() && items.last() is ProgressItem) items.removeAt(items.lastIndex)
    }

    open fun loadCoursesForItems() {
        // Collects the Course from each CourseItemViewModel and skips any ProgressItem.
        val courses = items.filter { it is CourseItemViewModel }.map { (it as CourseItemViewModel).course }

        enrollmentService.attachEnrollments(courses)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { getView()?.hideFilterMenu() }, Consumer { error -> timber.log.Timber.e(error) })
    }

    fun attachView(view: CatalogView) {
        // Replaces any earlier view. Later callbacks reach only this one.
        viewReference = WeakReference(view)

        view.showFilterMenu()

        view.hideFilterMenu()
    }

    companion object
}
