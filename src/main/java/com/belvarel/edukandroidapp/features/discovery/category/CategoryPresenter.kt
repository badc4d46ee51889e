/*
 * Keeps the state of one category screen and drives its loading, paging, enrollment and tracking,
 * telling the attached view to redraw through refreshCourses. loadCategory is the entry point: it
 * keeps or creates the course list container, stores the id, fetches the categories once while
 * category is null, resets paging, requests the showcase, and reloads the current user. Every
 * request runs on a new thread and hands its result on the Android main thread to a consumer
 * object built with this presenter. In the view-dependent calls, view?.x(...) skips evaluating its
 * arguments when view is null, so the view!! inside them runs only after that check.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListData
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListsViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.SubcategoryCourseList
import com.belvarel.edukandroidapp.data.models.CourseListRecommendation
import io.reactivex.android.schedulers.AndroidSchedulers

class CategoryPresenter(
        private val categoryService: CategoryService,
        private val recommendationService: RecommendationService,
        private val userService: UserRepository,
        private val enrollmentService: EnrollmentService,
        val sessionManager: SessionManager
) : CategoryOverlayViewModel, CourseListsViewModel {

    var view: CategoryView2? = null
        private set
    var categoryId: Int? = null
        private set
    var category: Category? = null
    var selectedId: Int? = null
    var isLoading: Boolean = false
    override var isLoadingMore: Boolean = false
    var forceRefresh: Boolean = false
    var isRestricted: Boolean = false
    /**
     * Set to true only in this class, before a user reload or an interest change.
     */
    var isUserDirty = true
    override var courseLists: MutableList<CourseList2>? = null
    var page = 0
    var isEmpty: Boolean = false
    var isReloading: Boolean = false
    private var canLoadMore: Boolean = false
    private var destroyed: Boolean = false

    /**
     * Example: isReloading false, forceRefresh false, isLoading true, courseLists empty gives
     * true; any retry in progress (isReloading true) gives false.
     */
    fun needsReload(): Boolean {
        return !isReloading && (forceRefresh || (isLoading && (courseLists == null || courseLists.isNullOrEmpty())))
    }

    fun isLoadMorePossible() = canLoadMore

    private fun loadUser() {
        isUserDirty = true
        view?.refreshCourses()
        userService.loadCurrentUser()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UserInterestsConsumer(this),
                        UpdateUserErrorConsumer(this))
    }

    /**
     * Asks for page + 1 with 10 items, so right after a reset (page 0) it requests page 1; only
     * course list entries are kept.
     */
    private fun loadRecommendations() {
        isLoading = true
        recommendationService
                .getShowcase(page + 1, 10, categoryId)
                .map { it.filterIsInstance<CourseListRecommendation>() }
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        RecommendationsLoadedConsumer(this),
                        LoadingRecommendationErrorConsumer(this))
    }

    internal fun updateCanLoadMore() {
        // True only while the screen is unrestricted and the interests onboarding has not been
        // marked seen; startOverlay marks it seen and clears the flag.
        canLoadMore = !isRestricted && !sessionManager.hasSeenIsInInterestsOnboarding()
    }

    internal fun updateEmptyState () {
        // A null courseLists counts as not empty, so isEmpty becomes false and the view redraws.
        if(courseLists?.isEmpty() == true) {
            isEmpty = true
        } else {
            isEmpty = false
            view?.refreshCourses()
        }
    }

    private fun refreshView() = view?.refreshCourses()

    fun loadMore() {
        // Prevents a second showcase request while one is running.
        if(!isLoading && !isLoadingMore) {
            loadRecommendations()
        }
    }

    fun retry () {
        isReloading = true
        isLoadingMore = false
        // Throws if loadCategory was never called, since categoryId is still null.
        loadCategory(categoryId!!)
    }

    fun attachView(categoryView: CategoryView2) {
        view = categoryView
    }

    fun detachView() {
        view = null
    }

    fun loadCategory(id: Int) {
        // An existing list object is kept, so lists already shown survive a reload.
        if (courseLists == null) {
            courseLists = ArrayList()
        }

        categoryId = id
        isEmpty = false
        loadCategoryAndReset(id)
        loadUser()
    }

    private fun loadCategoryAndReset(id: Int) {
        // The category is fetched only while it is unknown; its request and the showcase request
        // below run at the same time with no ordering between them.
        if (category == null) {
            forceRefresh = true
            categoryService.categories
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            CategoryFoundConsumer(this, id),
                            LoadingCategoriesErrorConsumer(this))
        }
        page = 0
        loadRecommendations()
    }

    fun loadEnrollments() {
        val lists = courseLists ?: return
        // Combines one enrollment request per list that has courses; lists whose courses are null
        // are skipped, and the result reaches the consumer only after every request has emitted.
        // Failures are only printed.
        io.reactivex.Observable.zip(
                    lists.mapNotNull { list -> list.courses }.map { enrollmentService.attachEnrollments(it as List<Course>) },
                    ConstantListFunction(lists))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CategoriesLoadedConsumer(this),
                        Throwable::printStackTrace)
    }

    private fun trackSubcategoryClick(subcategory: Subcategory) {
        // With no category loaded, category?.id.toString() yields the text "null".
        view?.showSurveyResult(DiscoveryEvents.OpenSubcategoryListEvent(
                view!!.screenName(),
                subcategory.id.toString(),
                subcategory.name,
                DiscoveryEvents.getCategoryScreenName(),
                null,
                category?.id.toString(),
                category?.name))
        view?.openSubcategory(subcategory)
    }

    fun toggleCategoryInterest() {
        val cat = category ?: return

        isUserDirty = true
        view?.refreshCourses()
        // True means the category is not yet in the stored interests, so it is added; with no
        // stored user the list is empty and the interest is added.
        val newState = !(sessionManager.getStoredUser()?.categoryInterestIds ?: listOf()).contains(cat.id)

        (if (newState) {
            userService.addCategoryInterest(cat.id)
        } else {
            userService.removeCategoryInterest(cat.id)
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        EnrollmentToggledConsumer(this, newState),
                        ToggleCategoryErrorHandler(this, newState))
    }

    private fun createTrackingInfo(courseList: CourseList2): ContentOrigin {
        val isSubcategory = courseList is SubcategoryCourseList
        val screen = DiscoveryEvents.getCategoryScreenName()
        // Subcategory lists and plain CourseList lists each get their own source; any other list
        // type gets an empty string.
        val subsection = if(isSubcategory) {
            LearnEvents.subcategoryCourseListSource
        } else if (courseList is CourseList) {
            LearnEvents.categoryCourseListSource
        } else {
            ""
        }

        // Uses the subcategory's id and name for subcategory lists and the screen's category
        // otherwise.
        return ContentOrigin(
                screen,
                (if(isSubcategory) (courseList as SubcategoryCourseList).subcategory.id else category?.id).toString(),
                if(isSubcategory) (courseList as SubcategoryCourseList).subcategory.name else category?.name,
                subsection)
    }

    fun joinWaitlist(course: Course) {
        // The local enrollment state and the view are changed before the request; a success result
        // is ignored and only errors reach the handler.
        view?.setCourseInInterests(course, false)
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        view?.showSurveyResult(DiscoveryEvents.RemoveFavoriteCourseEvent(view!!.screenName(), DiscoveryEvents.getCategoryScreenName(),
                course.id.toString(), course.title,
                category?.id.toString(), category?.name,
                subcategory?.id.toString(), subcategory?.name))
        // Marks the course as waiting locally so the redraw at the end shows it without waiting
        // for the server.
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        enrollmentService
                .requestConfirmation(course.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        NoOpConsumer,
                        UnenrollErrorHandler(this))
        view?.refreshCourses()
    }

    fun enroll(course: Course) {
        view?.setCourseInInterests(course, true)
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()
        view?.showSurveyResult(DiscoveryEvents.AddedFavoriteCourseEvent(view!!.screenName(), DiscoveryEvents.getCategoryScreenName(),
                course.id.toString(), course.title,
                category?.id.toString(), category?.name,
                subcategory?.id.toString(), subcategory?.name))
        // Set as confirmed locally before the confirmation request returns.
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        enrollmentService
                .confirmEnrollment(course.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        NoOpConsumer2,
                        EnrollingErrorConsumer(this))
        view?.refreshCourses()
    }

    override fun canEnroll(course: Course): Boolean {
        // Only courses whose availability is ComingSoon qualify.
        return course.availability() == Course.Availability.ComingSoon
    }

    override fun canUnenroll(course: Course): Boolean {
        // A missing stored user gives false.
        return course.free && sessionManager.getStoredUser()?.isUnsubscribed() == true
    }

    override fun enrollCourse(course: Course, originCourseList: CourseList2) {
        // Always throws; when categoryId is null, the !! throws first.
        throw InvalidCourseTypeTransmissionException(course.id, categoryId!!)
    }

    override fun unenrollCourse(course: Course, originCourseList: CourseList2) {
        val category = course.categories?.firstOrNull()
        val subcategory = course.subcategories?.firstOrNull()

        val originFeature = LearnEvents.courseType

        // The same origin goes into the tracking event and into openCourse.
        val openCourseTracker = createTrackingInfo(originCourseList)

        view?.showSurveyResult(LearnEvents.OpenCourse(view!!.screenName(), originFeature,
                course.id.toString(), course.title,
                category?.id.toString(), category?.name,
                subcategory?.id.toString(), subcategory?.name, openCourseTracker))

        view?.openCourse(course, openCourseTracker)
    }

    override fun finishOverlay() {
        view?.refreshCourses()
    }

    override fun startOverlay() {
        canLoadMore = false
        sessionManager.markIsInInterestsOnboardingSeen()
    }

    override fun setOverlayStep(step: Int) {
        view?.selectCategory(step)
    }

    override fun resetOverlay() {
    }

    /**
     * True only when at least one course list exists.
     */
    override fun hasOverlayStep() = courseLists?.isNotEmpty() == true

    /**
     * Mirrors canLoadMore, so startOverlay turns it off.
     */
    override val isOverlayEnabled get() = canLoadMore

    /**
     * Always false here.
     */
    override val isOverlayVisible get() = false
    override val overlayStep: Int? get() = selectedId

    /**
     * Falls back to an empty title when no view is attached.
     */
    override fun getCourseListTitle(courseList: CourseList2): String = view?.getCollectionTitle(courseList) ?: ""
    override fun onOverlayShown() {

    }

    override fun screenName() = view?.screenName() ?:""

    override fun markOverlayHidden() {
        // Nothing in this class sets this flag back to false, so isOverlayFocusable stays true
        // from then on.
        destroyed = true
    }

    override val isOverlayFocusable get() = destroyed

    override fun removeCourseList(courseList: CourseList2) {
        // Subcategory lists are tracked and then opened; list types other than the two checked are
        // ignored.
        if(courseList is SubcategoryCourseList) {
            trackSubcategoryClick(courseList.subcategory)
        } else if (courseList is CourseListData) {
            view?.showError() // the free courses' "see all" card: the activity opens the free catalog of the category
        }
    }
    companion object
}
