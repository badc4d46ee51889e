/*
 * Drives the home tab: it keeps the course lists and the paging, loading and banner flags, and
 * forwards card actions to the bound HomeView. Construction starts three loads at once:
 * categories, the first page of lists, and the subscription and early-renewal checks. The first
 * page zips enrolled course ids, category recommendations and session state, and only after that
 * value is handled does it load "continue watching" and "my courses". Later pages each add one
 * loaded category's courses, until every category has a list. Every request runs on the io
 * scheduler, is delivered on the main thread, and is held in one CompositeDisposable that
 * onCleared clears.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.content.ActivityNotFoundException
import androidx.lifecycle.ViewModel
import com.belvarel.edukandroidapp.callbacks.ScreenCallbacks
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.CategoryRecommendation
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import com.belvarel.edukandroidapp.data.models.EarlyRenewalBanner
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.RecommendationItem
import com.belvarel.edukandroidapp.data.models.SubcategoryRecommendation
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyGreetingItem
import com.belvarel.edukandroidapp.uiparts.courselistcollection.BlackCourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CategoryCourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ContinueWatchingViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseCollectionData
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.DarkCourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.SubcategoryCourseList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Logic of the home tab ([HomeFragment]); Dagger provides it as the home presenter.
 * The course lists are the recommendations of the user's categories, with "my courses" and
 * "continue watching" on top; further pages add one category's courses each.
 */
class HomeViewModel(
    val sessionManager: SessionManager,
    private val catalogService: CourseService,
    private val categoryService: CategoryService,
    private val enrollmentService: EnrollmentService,
    private val remoteConfigManager: RemoteConfigService,
    private val abTestService: AbTestRepository,
    private val userService: UserRepository,
    private val recommendationService: RecommendationService,
    private val purposeService: PurposeService,
    private val subscriptionService: SubscriptionService,
    private val offlineService: OfflineCourseService,
    val tracker: AnalyticsManager
) : ViewModel(), CourseListsViewModel, HomeCategories, ContinueWatchingViewModel, ScreenCallbacks {

    /**
     * Exposed as a plain Java field as well as through getHomeView. It may be null (it is null
     * during init), and every view call here uses a safe call, so calls made with no view bound
     * are dropped.
     */
    @JvmField
    var homeView: HomeView? = null

    fun getHomeView(): HomeView? = homeView

    /**
     * Holds every subscription this model starts, so that onCleared can drop them all at once.
     */
    private val disposables = CompositeDisposable()

    /** The categories of the user's lists, as loaded. */
    var selectedCategories: List<Category> = emptyList()

    /** The spinner entries: "all categories" first, then the loaded ones. */
    override val categories: List<Category>
        get() = listOf(Category(HomeCategories.allCategoryId)) + selectedCategories

    /**
     * Backing list of the adapter. courseLists returns this same instance, not a copy, so whatever
     * a caller adds to it is the model's state.
     */
    private var lists: ArrayList<CourseList2> = arrayListOf()

    override val courseLists: ArrayList<CourseList2>
        get() = lists

    /**
     * Replaces the reference rather than the contents, so any holder of the old list keeps the old
     * one.
     */
    fun setCourseLists(courseLists: ArrayList<CourseList2>) {
        lists = courseLists
    }

    /**
     * loadCourseLists resets it to 0. Nothing in this class increments it.
     */
    private var pageIndex = 0
    fun getPageIndex() = pageIndex
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * loadNextPage sets it to true before each request, and evaluateEmptyState sets it back to
     * false.
     */
    private var paginationLoading = false
    fun setPaginationLoading(paginationLoading: Boolean) {
        this.paginationLoading = paginationLoading
    }

    override val isLoadingMore: Boolean
        get() = paginationLoading

    /**
     * loadNextPage sets it once no loaded category is left without a list. onEnrollmentFlowStarted
     * clears it, but a plain loadCourseLists does not.
     */
    private var allPagesLoaded = false
    val isAllPagesLoaded: Boolean
        get() = allPagesLoaded

    fun setAllPagesLoaded(allPagesLoaded: Boolean) {
        this.allPagesLoaded = allPagesLoaded
    }

    /**
     * onEnrollmentFlowStarted raises it and evaluateEmptyState clears it.
     */
    private var enrollmentInProgress = false
    fun isEnrollmentInProgress() = enrollmentInProgress
    fun setEnrollmentInProgress(enrollmentInProgress: Boolean) {
        this.enrollmentInProgress = enrollmentInProgress
    }

    /**
     * The setter also drives the view's loading indicator, so changing the field directly would
     * leave the indicator out of step.
     */
    private var loading = false
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) homeView?.showLoading() else homeView?.hideLoading()
    }

    /** The content shows once the first load is over. */
    val isContentVisible: Boolean
        get() = !loading

    /**
     * evaluateEmptyState sets it to true when no list remains.
     */
    private var listEmpty = false
    fun setListEmpty(listEmpty: Boolean) {
        this.listEmpty = listEmpty
    }

    private var subscriptionLoading = false
    fun setSubscriptionLoading(subscriptionLoading: Boolean) {
        this.subscriptionLoading = subscriptionLoading
    }

    private var coursesRefreshing = false
    fun setCoursesRefreshing(coursesRefreshing: Boolean) {
        this.coursesRefreshing = coursesRefreshing
    }

    /**
     * Only false reaches the view, which hides its refresh indicator. Setting it to true shows
     * nothing.
     */
    private var refreshing = false
    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        if (!refreshing) homeView?.hideRefreshing()
    }

    var earlyRenewalBanner: EarlyRenewalBanner? = null
        private set

    fun setEarlyRenewalBanner(earlyRenewalBanner: EarlyRenewalBanner?) {
        this.earlyRenewalBanner = earlyRenewalBanner
    }

    /** The user closed the banner: it comes back in a week (SubscriptionService's renewal reminder). */
    fun dismissEarlyRenewalBanner() {
        // The reminder is stored before the banner is cleared locally, so the dismissal is
        // recorded even though only the in-memory banner goes away here.
        subscriptionService.setRenewalReminder()
        setEarlyRenewalBanner(null)
    }

    /** Whether the user has a subscription with access. */
    override var isReady = false

    /** The retry view (view_retry): its primary button reloads the lists; no secondary button, as in the catalog. */
    override fun onStarted() = loadCourseLists()

    override fun onStopped() { }

    override fun isEnabled(): Boolean = false

    override val circular: Boolean
        get() = false

    /**
     * The order matters. loadCourseLists reads selectedCategories synchronously, while the
     * categories are still loading, so the first page here asks for recommendations with null
     * category ids. homeView is also still null, so setLoading's view call is skipped.
     */
    init {
        loadCategories()
        loadCourseLists()
        checkSubscription()
    }

    /**
     * The work subscribes on the io scheduler and delivers on the main thread, so each consumer
     * may touch the view. Every chain in this class goes through this.
     */
    private fun <T> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Each call adds a fresh subscription. Results and errors go to the consumers given this
     * model.
     */
    fun loadCategories() {
        disposables.add(
            categoryService.categories.onMain()
                .subscribe(CategoriesLoadConsumer(this), CategoriesErrorConsumer(this))
        )
    }

    /** Loads the first page: the recommendations of the user's categories. */
    fun loadCourseLists() {
        setLoading(true)
        setPageIndex(0)
        // Here is how the ids come out. With no categories loaded, map gives an empty list, and
        // takeIf turns it into null. With categories 3 and 6 loaded, the ids are [3, 6].
        val categoryIds = selectedCategories.map { it.id }.takeIf { it.isNotEmpty() }
        // zip waits for one value from each of the three sources before it calls the combiner. An
        // error from any of them goes to the error handler, and then neither follow-up load runs.
        // Recommendations of any other RecommendationItem kind are dropped, and the session flag
        // is inverted so that it is true when the session is not valid.
        disposables.add(
            Observable.zip(
                enrollmentService.getEnrolledCourseIds(),
                recommendationService.getRecommendations(categoryIds, emptyList(), RECOMMENDATIONS_LIMIT)
                    .map { it.filterIsInstance<CourseListRecommendation>() },
                userService.isSessionValid().map { !it },
                CourseListsCombiner(this)
            ).onMain()
                // continue watching and my courses go on the lists once loaded (the loaded consumer replaces them all)
                .doAfterNext { loadContinueWatching(); loadEnrollments() }
                .subscribe(HomeCourseListsLoadedConsumer(this), HomeCourseListsErrorHandler(this))
        )
    }

    /**
     * Fetches the continue-watching courses and hands them to the matching consumer.
     */
    fun loadContinueWatching() {
        disposables.add(
            recommendationService.getContinueWatchingCourses().onMain()
                .subscribe(ContinueWatchingConsumer(this), ContinueWatchingErrorHandler(this))
        )
    }

    /** Reloads "my courses". */
    fun loadEnrollments() {
        // Asks for page 1 with at most MY_COURSES_LIMIT (10) courses.
        disposables.add(
            enrollmentService.getEnrolledCourses(1, MY_COURSES_LIMIT).onMain()
                .subscribe(MyCoursesConsumer(this), ReloadMyCoursesErrorHandler(this))
        )
    }

    /**
     * Two independent requests. The user is reduced to whether they have a subscription with
     * access, and an error there is only logged.
     */
    private fun checkSubscription() {
        disposables.add(
            userService.loadCurrentUser().map { it.hasSubscriptionWithAccess() }.onMain()
                .subscribe(SubscriptionStatusConsumer(this), LoggingErrorHandler)
        )
        // The early-renewal offer check has its own consumer and error handler, which get this
        // model.
        disposables.add(
            subscriptionService.checkForEarlyRenewalOfferAvailable().onMain()
                .subscribe(EarlyRenewalStatusConsumer(this), EarlyRenewalErrorHandler(this))
        )
    }

    /** Swipe refresh, or a screen asked for the lists to be reloaded. */
    fun onEnrollmentFlowStarted() {
        // The flag is cleared before the reload, so that loadNextPage can page through the
        // categories again afterwards.
        setEnrollmentInProgress(true)
        setAllPagesLoaded(false)
        loadCourseLists()
    }

    /** Adds the courses of the next category not yet on the lists as one more list. */
    fun loadNextPage() {
        // Picks the first loaded category that has no CategoryCourseList on the lists yet. For
        // example, with categories A, B and C loaded and only A's list present, B is chosen.
        val category = selectedCategories.firstOrNull { c -> courseLists.none { it is CategoryCourseList && it.category.id == c.id } }
        // This covers both every category already having a list and no categories being loaded at
        // all. In each case paging stops without any request.
        if (category == null) {
            setAllPagesLoaded(true)
            return
        }
        // Each page is page 1 of one category, with up to PAGE_SIZE (10) courses. An empty result
        // maps to no list at all, rather than an empty row.
        setPaginationLoading(true)
        disposables.add(
            catalogService.getCategoryCourses(category.id, 1, PAGE_SIZE)
                .map { courses -> if (courses.isEmpty()) emptyList<CourseList2>() else listOf(CategoryCourseList(courses, category.color(), category)) }
                .onMain()
                .subscribe(CourseListsLoadedConsumer(this), LoadMoreErrorHandler(this))
        )
    }

    /**
     * Recommendations with no courses are dropped first. The rest become lists by source. For
     * example, CATEGORY with 5 courses, ENROLLMENT with 0, and an unlisted source with 4 give
     * [CategoryCourseList, CourseList with count 4].
     */
    fun buildCourseLists(recommendations: List<CourseListRecommendation>): List<CourseList2> =
        recommendations.filter { it.courseList.isNotEmpty() }.map { recommendation ->
            when (recommendation.source) {
                // The casts require that a CATEGORY source comes as a CategoryRecommendation and a
                // SUBCATEGORY source as a SubcategoryRecommendation. Anything else throws a
                // ClassCastException.
                RecommendationItem.Source.CATEGORY -> CategoryCourseList(recommendation.courseList, (recommendation as CategoryRecommendation).category.color(),
                    recommendation.category)
                RecommendationItem.Source.SUBCATEGORY -> SubcategoryCourseList(recommendation.courseList, (recommendation as SubcategoryRecommendation).subcategory.color(),
                    recommendation.subcategory)
                RecommendationItem.Source.CONTINUE_WATCHING -> DarkCourseList(recommendation.courseList)
                RecommendationItem.Source.ENROLLMENT -> BlackCourseList(recommendation.courseList)
                RecommendationItem.Source.LATEST_RELEASED -> CourseCollectionData(recommendation.courseList)
                else -> CourseList(recommendation.courseList, recommendation.courseList.size)
            }
        }

    /** Puts the entrepreneur-survey card on top of the lists. */
    fun applySurveyInsertion(courseLists: MutableList<CourseList2>) {
        // When currentUser is null, the card gets an empty name.
        val name = sessionManager.currentUser?.name ?: ""
        // Inserting at index 0 puts the card ahead of the other headers, so countHeaders counts it
        // too.
        courseLists.add(0, SurveyGreetingItem(name) as CourseList2)
    }

    /** Number of the header lists (course collection, continue watching) on top of the others. */
    fun countHeaders(): Int =
        courseLists.takeWhile { it is CourseCollectionData || it is DarkCourseList || it is SurveyGreetingItem }.size

    fun attachCategories(course: Course, categories: List<Category>) =
        categoryService.attachCategories(course, categories)

    /**
     * Clears all three progress flags whatever the outcome. It shows the empty state only when no
     * list exists, and it always tells the view the data changed.
     */
    fun evaluateEmptyState() {
        setLoading(false)
        setEnrollmentInProgress(false)
        setPaginationLoading(false)
        if (courseLists.isEmpty()) {
            setListEmpty(true)
            homeView?.showEmptyState()
        }
        homeView?.notifyDataChanged()
    }

    fun trackScreenTime() {
        tracker.trackScreen(screenName())
    }

    fun onCategoryClick(category: Category) {
        homeView?.showCategory(category)
    }

    fun openSearch() {
        homeView?.openSearch()
    }

    /**
     * Uses the view's name when a view is bound, otherwise "home". The tracking in trackScreenTime
     * and the course navigation origin both use this value.
     */
    override fun screenName(): String = homeView?.screenName() ?: SCREEN_NAME

    /**
     * Category and subcategory lists take their own names. Every other list uses the view's header
     * title, or an empty title with no view bound.
     */
    override fun getCourseListTitle(courseList: CourseList2): String = when (courseList) {
        is CategoryCourseList -> courseList.category.name
        is SubcategoryCourseList -> courseList.subcategory.name
        else -> homeView?.headerTitle ?: ""
    }

    override fun enrollCourse(course: Course, courseList: CourseList2) = enroll(course)

    /** The card's heart enrols, as on the category page. */
    fun enroll(course: Course) {
        // The course is marked CONFIRMED before the request, so the card can show the change at
        // once. The result goes to the consumer given this course.
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        disposables.add(
            enrollmentService.confirmEnrollment(course.id).onMain()
                .subscribe(CourseEnrollmentConsumer(this, course), EnrollmentErrorConsumer(this))
        )
    }

    /**
     * Only courses whose availability is ComingSoon can be enrolled from a card.
     */
    override fun canEnroll(course: Course): Boolean = course.availability() == Course.Availability.ComingSoon

    /** The card's body opens the course, as on the category page. */
    override fun unenrollCourse(course: Course, courseList: CourseList2) = onCourseSelected(course, courseList)

    /** The card's heart leaves an enrolled course. */
    fun leave(course: Course) {
        // The course is marked WAITING_CONFIRMATION before the cancel request. A success is handed
        // to ReloadTriggerConsumer.
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        disposables.add(
            enrollmentService.cancelEnrollment(course.id).onMain()
                .subscribe(ReloadTriggerConsumer(this), UnenrollErrorHandler(this))
        )
    }

    override fun canUnenroll(course: Course): Boolean = course.enrolled()

    /** The row's "see all" card opens what the row lists, as on the category page. */
    override fun removeCourseList(courseList: CourseList2) {
        // Any other list type does nothing here.
        if (courseList is CategoryCourseList) homeView?.showCategory(courseList.category)
        else if (courseList is SubcategoryCourseList) homeView?.showSubcategory(courseList.subcategory)
    }

    override fun onCourseSelected(course: Course, courseList: CourseList2) {
        // The origin carries the screen name, the course id as text and the title. The last
        // argument is passed as null.
        homeView?.navigateToCourse(course, ContentOrigin(screenName(), course.id.toString(), course.title), null)
    }

    /**
     * Clearing first drops the pending subscriptions, so that no consumer reaches a cleared model
     * or its view.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Each limit is 10: recommendations on the first page, "my courses", and courses per category
     * page.
     */
    companion object {
        private const val SCREEN_NAME = "home"
        private const val RECOMMENDATIONS_LIMIT = 10
        private const val MY_COURSES_LIMIT = 10
        private const val PAGE_SIZE = 10
    }
}

/** Sets on the courses of the lists the categories they belong to. */
internal fun assignCourseLists(viewModel: HomeViewModel, categories: List<Category>) {
    // Lists with null courses are skipped, as are entries that are not Course. Each remaining
    // course gets the given categories through the category service.
    viewModel.courseLists.forEach { list ->
        list.courses?.filterIsInstance<Course>()?.forEach { viewModel.attachCategories(it, categories) }
    }
}

/**
 * Delegates to the model's count of leading header lists. Only the unbroken run at the start
 * counts, so [survey, dark, category, dark] gives 2.
 */
internal fun countHeaders(viewModel: HomeViewModel): Int = viewModel.countHeaders()

/**
 * With no activity to handle the store intent, the error is logged as an OpenPlayStoreException
 * instead of crashing the fragment.
 */
internal fun launchPlayStore(fragment: HomeFragment) {
    try {
        fragment.openStore()
    } catch (e: ActivityNotFoundException) {
        Timber.e(OpenPlayStoreException())
    }
}
