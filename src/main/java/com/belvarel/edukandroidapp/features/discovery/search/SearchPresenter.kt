/*
 * Drives a course and author search screen. It keeps the query, the result items, the subcategory
 * filters, the suggestions and the paging state, and it pushes changes to a SearchView2 once
 * attachView has been called. A typed search, a picked suggestion and a filter change all go
 * through fetchSearchResults. That method resets paging and clears the results, then returns the
 * searchEverything stream, which each caller subscribes to with its own handler. Further pages
 * come from loadNextPage or loadMoreForSubcategory, guarded by the loading flags and
 * lastPageReached. Enrollment actions update the Course and the view before the request is sent,
 * and requests run on the io scheduler with callbacks on the Android main thread.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import com.belvarel.edukandroidapp.data.datasources.remote.SuggestionsType
import com.belvarel.edukandroidapp.data.models.Author
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.SearchSuggestion
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SearchQueryBuilder
import com.belvarel.edukandroidapp.data.services.SearchService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchPresenter(private val searchService: SearchService,
                      private val enrollmentService: EnrollmentService,
                      private val remoteConfigManager: RemoteConfigService,
                      private val catalogService: CourseService,
                      val tracker: AnalyticsManager,
                      private val sessionManager: SessionManager) {

    /**
     * Null until attachView. Every use goes through ?. or view?.let, so calls made before that
     * skip both the view updates and the tracking done inside view?.let.
     */
    var view: SearchView2? = null
        private set

    var filtersApplied: Boolean = false

    /**
     * Set to true by fetchSearchResults and back to false by removeEmptyStateItem.
     */
    var searching: Boolean = false
        internal set

    var suggestionsType: SuggestionsType? = null

    // Refreshes the view only when the visibility actually changes
    var filtersVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                view?.showNoResults()
            }
        }

    /**
     * True only when the filters are hidden and at least one exists. For example, two subcategory
     * filters with filtersVisible false gives true.
     */
    val hasFilterOptions: Boolean
        get() = !filtersVisible && filters.size > 0

    val results = mutableListOf<SearchResultItem>()
    internal val filters = mutableListOf<SearchFilter>()
    internal val suggestions = mutableListOf<SearchSuggestion>()

    /**
     * Two independent counters: coursesPage is for loadNextPage and moreCoursesPage is for
     * loadMoreForSubcategory. fetchSearchResults resets both to 1.
     */
    private var coursesPage = 1
    private var moreCoursesPage = 1
    /**
     * Set by appendCourses when a page returns fewer than 30 courses. While it is true,
     * loadMoreForSubcategory does nothing.
     */
    internal var lastPageReached: Boolean = false
    internal var loadingResults: Boolean = false
    private var loadingMore: Boolean = false
    /**
     * Null until the first onQueryChanged call, so the first keystroke never disposes an earlier
     * request.
     */
    private var lastQuery: String? = null
    var query: String = ""
        private set
    private var queryDisposable: Disposable? = null
    private var locked: Boolean = false


    private fun clearFilterSelections() = filters.forEach { it.isSelected = false }

    /**
     * Internal visibility lets other classes in the module end a load. This clears loadingResults,
     * and removeEmptyStateItem then also clears searching and refreshes the view.
     */
    internal fun finishLoading() {
        loadingResults = false
        removeEmptyStateItem()
    }

    internal fun removeLoadingItem() {
        loadingMore = false
        results.removeAll(SectionHeaderFilter)
        view?.showNoResults()
    }

    private fun removeEmptyStateItem() {
        searching = false
        results.removeAll(SectionItemFilter)
        view?.showNoResults()
    }

    // Public methods

    fun loadNextPage() {
        // Allows one request at a time: a call made while loadingResults is true returns without
        // moving the page counter.
        if (loadingResults || locked)
            return

        // The argument, including view!!, is evaluated only when view is non-null, because a ?.
        // call skips its arguments otherwise.
        view?.showSurveyResult(DiscoveryEvents.LoadMoreResultsEvent(view!!.screenName(),
                moreCoursesPage.toString()))

        // Incremented before the request, so the first call after a new search asks for page 2 of
        // the current query.
        coursesPage++
        loadingResults = true
        val queryBuilder = SearchQueryBuilder()
        queryBuilder.withPage(coursesPage)
        queryBuilder.withPerPage(30)
        queryBuilder.withQuery(query)

        searchService.searchCourses(queryBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthorsPageHandler(this), AuthorsPageErrorHandler(this))
    }

    fun loadMoreForSubcategory() {
        if (loadingMore || lastPageReached)
            return

        view?.showSurveyResult(DiscoveryEvents.LoadMoreResultsEvent(view!!.screenName(),
                moreCoursesPage.toString()))

        // Goes from 1 to 2 on the first call after a search. An EmptyResultItem is appended to
        // results before the request is sent.
        moreCoursesPage++
        results.add(EmptyResultItem())
        loadingMore = true
        val queryBuilder = SearchQueryBuilder()
        queryBuilder.withPage(moreCoursesPage)
        queryBuilder.withPerPage(30)
        queryBuilder.withQuery(query)
        // Uses the first selected SubcategoryFilter. selectFilter leaves at most one filter
        // selected, and with none selected, withSubcategory receives null.
        val subcategoryFilter = filters.firstOrNull { it.isSelected && it is SubcategoryFilter } as? SubcategoryFilter
        queryBuilder.withSubcategory(subcategoryFilter?.subcategory)

        searchService.searchCoursesFiltered(queryBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CoursesPageHandler(this), CoursesPageErrorHandler(this))
    }

    fun isFreeForUser(course: Course): Boolean {
        // Needs a free course and a current user whose isUnsubscribed() is true. With no current
        // user, null == true is false.
        return course.free && sessionManager.currentUser?.isUnsubscribed() == true
    }

    fun attachView(searchView: SearchView2) {
        this.view = searchView
    }

    fun onQueryChanged(query: String) {
        if (lastQuery != query) {

            // Example: going from "kot" to "kotl" keeps the running request, because the new text
            // contains the old one. Going from "kot" to "ko" disposes the running request. A
            // repeated identical query skips the whole block.
            val shouldRequestNewSuggestions = lastQuery != null && query.contains(lastQuery!!).not()
            if (shouldRequestNewSuggestions)
                queryDisposable?.dispose()

            lastQuery = query

            // A new suggest request is sent for every changed query. Its Disposable replaces the
            // stored one, so only the most recent request can be disposed by a later shortening
            // edit.
            val suggestionsMaybe = searchService.suggest(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SuggestionsHandler(this), SearchErrorLogger)
            queryDisposable = suggestionsMaybe
        }

    }

    fun startSearch(query: String) {
        val queryBuilder = SearchQueryBuilder()
        queryBuilder.withPage(1)
        queryBuilder.withPerPage(30)
        queryBuilder.withQuery(query)

        // fetchSearchResults does not clear filters, so a new query would otherwise keep the
        // previous query's filters.
        filters.clear()

        fetchSearchResults(query, queryBuilder)
                .subscribe(ResultsUpdateHandler(this), SilentThrowableHandler)
    }

    fun getFilters(): List<SearchFilter> {
        return filters
    }

    fun getSuggestions(): List<SearchSuggestion> {
        return suggestions
    }

    fun requestEnrollment(course: Course) {
        // The view and the Course's status change before the request is sent. A failure of
        // requestConfirmation goes to EnrollmentFallbackHandler.
        view?.setCourseEnrolled(course, false)

        val courseCategory = course.categories?.firstOrNull()
        val courseSubcategory = course.subcategories?.firstOrNull()
        // A missing category or subcategory yields the string "null" as its id, because Kotlin's
        // toString on a null receiver returns "null".
        view?.showSurveyResult(DiscoveryEvents.RemoveFavoriteCourseEvent(view!!.screenName(),
                DiscoveryEvents.ScreenNames.searchScreen(),
                course.id.toString(),
                course.title,
                courseCategory?.id.toString(),
                courseCategory?.name,
                courseSubcategory?.id.toString(),
                courseSubcategory?.name))

        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        view?.showNoResults()

        enrollmentService.requestConfirmation(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnitResultHandler, EnrollmentFallbackHandler(this, course))
    }

    fun onSuggestionSelected(suggestion: SearchSuggestion, position: Int) {
        val queryBuilder = SearchQueryBuilder()
        queryBuilder.withPage(1)
        queryBuilder.withPerPage(30)
        queryBuilder.withQuery(suggestion.term)

        filters.clear()

        view?.let {
            tracker.trackEvent(DiscoveryEvents.ClickedSearchSuggestionEvent(it.screenName(), suggestion.term, position))
        }

        fetchSearchResults(suggestion.term, queryBuilder)
                .subscribe(ResultsRefreshHandler(this), IgnoringErrorHandler)
    }

    fun selectFilter(filter: SearchFilter) {
        // The old state is read before all flags are cleared. Tapping the selected filter
        // therefore leaves none selected, while tapping another filter selects only that one.
        val selected = filter.isSelected
        clearFilterSelections()

        if (selected) {
            filter.isSelected = false
        } else {
            filter.isSelected = true
        }

        val queryBuilder = SearchQueryBuilder()
        queryBuilder.withPage(1)
        queryBuilder.withPerPage(30)
        queryBuilder.withQuery(query)

        // Any other selected filter type throws after the selection flags have changed and before
        // any request is sent.
        if (filter.isSelected) {
            if (filter is SubcategoryFilter) {
                queryBuilder.withSubcategory(filter.subcategory)
            } else {
                throw IllegalArgumentException("Filter not supported yet")
            }
        }

        // Reuses the current query and keeps the filter list, so only the subcategory constraint
        // changes.
        fetchSearchResults(query, queryBuilder)
                .subscribe(SubcategorySearchTracker(this, filter), SilentErrorHandler)
    }

    fun enrollInCourse(course: Course) {
        view?.setCourseEnrolled(course, true)

        val courseCategory = course.categories?.firstOrNull()
        val courseSubcategory = course.subcategories?.firstOrNull()
        view?.showSurveyResult(DiscoveryEvents.AddedFavoriteCourseEvent(view!!.screenName(),
                DiscoveryEvents.ScreenNames.searchScreen(),
                course.id.toString(),
                course.title,
                courseCategory?.id.toString(),
                courseCategory?.name,
                courseSubcategory?.id.toString(),
                courseSubcategory?.name))

        // Marked CONFIRMED before confirmEnrollment runs. If the request fails,
        // EnrollmentErrorHandler replaces the status with WAITING_CONFIRMATION.
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        view?.showNoResults()

        enrollmentService.confirmEnrollment(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmptyUnitConsumer, EnrollmentErrorHandler(this, course))
    }

    fun onCourseClicked(course: Course, position: Int) {
        val courseCategory = course.categories?.firstOrNull()
        val courseSubcategory = course.subcategories?.firstOrNull()
        view?.openCourse(course)
        // Tracks two events per click: the search-result click, with a "course_" prefixed id, and
        // the course opening, with a search content origin.
        view?.let {
            tracker.trackEvent(DiscoveryEvents.ClickedSearchResultEvent(it.screenName(),
                    query, course.id.toString(), "course_${course.id}", position, "course"))

            tracker.trackEvent(LearnEvents.OpenCourse(it.screenName(),
                    LearnEvents.search,
                    course.id.toString(),
                    course.title,
                    courseCategory?.id.toString(),
                    courseCategory?.name,
                    courseSubcategory?.id.toString(),
                    courseSubcategory?.name,
                    ContentOrigin(LearnEvents.search)))
        }
    }

    fun onAuthorClicked(author: Author, position: Int) {
        view?.openAuthor(author)
        view?.let {
            tracker.trackEvent(DiscoveryEvents.ClickedSearchResultEvent(it.screenName(),
                    query, author.id.toString(), "author_${author.id}", position, "author"))
        }
    }

    // Private methods

    private fun fetchSearchResults(query: String, queryBuilder: SearchQueryBuilder): Observable<SearchResultsCollection> {
        // Resets state at call time, before the caller subscribes: paging goes back to 1,
        // searching is turned on, filters are hidden and results are emptied.
        view?.showSearchTerm(query)
        coursesPage = 1
        moreCoursesPage = 1

        this.searching = true
        // Goes through the filtersVisible setter, which refreshes the view only if the filters
        // were showing.
        this.filtersVisible = false
        this.filtersApplied = false


        this.results.clear()
        view?.showNoResults()

        // Kept for later paging requests and for click tracking.
        this.query = query

        // The doOnNext and doOnError handlers run before the caller's own subscriber. They come
        // after observeOn, so they run on the main thread.
        return searchService.searchEverything(queryBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SearchResultsHandler(this))
                .doOnError(SearchErrorHandler(this))
    }

    internal fun trackSearchResults(searchEverything: SearchResultsCollection) {
        view?.let {
            // A null list counts as zero. For example, 5 courses and null authors report
            // resultsCount 5.
            val coursesCount = searchEverything.courses?.size ?: 0
            val authorsCount = searchEverything.authors?.size ?: 0
            val resultsCount = coursesCount + authorsCount
            tracker.trackEvent(DiscoveryEvents.SearchEvent(it.screenName(),
                    query, resultsCount, authorsCount, coursesCount))
        }

    }

    internal fun addSubcategoryFilters(searchEverything: SearchResultsCollection) {
        val subcategories = searchEverything.meta?.availableFilters?.courses?.subcategories
        val subcategoryFilters = subcategories?.map { SubcategoryFilter(it) }
        // Filters are added only when there are at least two subcategories. One subcategory or
        // null meta adds nothing.
        if (subcategoryFilters != null && subcategoryFilters.size > 1) {
            filters.addAll(subcategoryFilters)
        }
    }

    internal fun appendCourses(searchEverything: SearchResultsCollection) {
        searchEverything.courses?.let {
            // The index restarts at 0 on every page, so the first course of page 2 also gets index
            // 0.
            val courseResultItems = it.mapIndexed() { index, course -> CourseResultItem(course, index) }
            results.addAll(courseResultItems)
        }

        // Matches the per-page size of 30 used in the queries. A page of 30 leaves paging open,
        // while 12 courses or null courses set lastPageReached.
        lastPageReached = (searchEverything.courses?.size ?: 0) < 30
    }

    companion object



}
