/*
 * Hosts the home tab's course lists and passes screen events to HomeViewModel, which calls back
 * through the HomeView methods to redraw, navigate or show messages. The view model holds the
 * lists and the flags, and this fragment only reflects them in the recycler view, the
 * swipe-refresh spinner, the category spinner and the early-renewal banner. The binding, the
 * adapter and the banner exist only between onCreateView and onDestroyView. The view model's
 * homeView link covers the same span, so callbacks that arrive outside it do nothing.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.EarlyRenewalBanner
import com.belvarel.edukandroidapp.databinding.EarlyRenewalBannerBinding
import com.belvarel.edukandroidapp.databinding.HomeBaseBinding
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.LoadingView
import com.belvarel.edukandroidapp.nps.NpsPresenter
import com.belvarel.edukandroidapp.nps.NpsViewModel
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig
import com.belvarel.edukandroidapp.update.UpdateChecker
import com.belvarel.edukandroidapp.update.UpdateView
import com.belvarel.edukandroidapp.utils.GraphHolder
import com.google.android.material.snackbar.Snackbar

/**
 * Home tab: the course lists of [HomeViewModel], with the category spinner, banners and empty states.
 */
class HomeFragment : Fragment(), HomeView, CourseListViewHelper, EnrollmentHelper, LoadingView, UpdateView,
    EarlyRenewalBannerCallbacks {

    /**
     * FORCE_UPDATE_KEY is the boolean extra that makes a returning activity trigger a full reload.
     * COURSE_REQUEST is the request code for every course, category and subcategory launch.
     */
    companion object {
        const val FORCE_UPDATE_KEY = "HomeFragment.forceUpdate"
        private const val COURSE_REQUEST = 4346
    }

    /**
     * These lateinit fields are only declared here. Reading any of them before it is assigned
     * throws, and onCreateView already reads homeViewModel.
     */
    lateinit var homeViewModel: HomeViewModel
    lateinit var npsViewModel: NpsViewModel
    lateinit var updateCheckViewModel: UpdateChecker
    lateinit var tracker: AnalyticsManager
    lateinit var toastViewManager: ToastViewManager
    lateinit var dataStore: AbTestRepository

    /** The view model the listeners of this screen drive. */
    val sessionManagerListener2: HomeViewModel
        get() = homeViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through ?. so that
     * calls made while there is no view do nothing.
     */
    private var binding: HomeBaseBinding? = null

    /**
     * Kept so the notify methods can reach the lists' adapter. It is null whenever the view is
     * gone.
     */
    private var adapter: EntrepreneurSurveyAdapter? = null

    /**
     * Its root stays hidden until showRenewalBanner finds a banner in the view model.
     */
    private var renewalBanner: EarlyRenewalBannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the home component from the application's graph, with a HomeModule wrapping this
        // fragment. This runs in onCreate, which comes before onCreateView reads the lateinit
        // fields.
        GraphHolder.resolveGraph(requireActivity().application)
            .createHomeComponent(HomeModule(this))
            .setCallback(this)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val binding = HomeBaseBinding.inflate(inflater, container, false)
        binding.setHome(homeViewModel)
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
        binding.categorySpinner.onItemSelectedListener = CategorySpinnerListener(this)
        binding.courseListsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.courseListsRecyclerView.addOnScrollListener(InfiniteScrollListener(this))
        // The view model and this fragment fill several of the adapter's roles at once, so list
        // events reach them directly.
        val adapter = EntrepreneurSurveyAdapter(
            requireContext(), inflater, homeViewModel, this, null, homeViewModel, this, this, ViewPagerLayoutConfig()
        )
        binding.courseListsRecyclerView.adapter = adapter
        this.adapter = adapter
        // The banner is attached to mainLayout right away but starts out GONE.
        renewalBanner = EarlyRenewalBannerBinding.inflate(inflater, binding.mainLayout, true).also { it.root.visibility = View.GONE }
        this.binding = binding
        // The view link is set last, so any view-model callback finds the binding and the adapter
        // already in place.
        homeViewModel.homeView = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding?.homeToolbar)
        binding?.homeToolbar?.title = title
        // A null state means a fresh start rather than a recreation. The update check and the NPS
        // status therefore run once, not again after something like a rotation.
        if (savedInstanceState == null) {
            updateCheckViewModel.attachView(this)
            updateCheckViewModel.checkForUpdate()
            npsViewModel.attachView(NpsPresenter(requireContext(), npsViewModel, tracker))
            npsViewModel.loadStatus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.home, menu)

    /**
     * Returns true for the two handled items and leaves everything else to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search_action -> homeViewModel.openSearch()
            R.id.profile_action -> startActivity(AppIntents.profileIntent(requireContext()))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The view model is detached first, so results that arrive later don't touch views. The
     * references are then dropped because the fragment can outlive its view.
     */
    override fun onDestroyView() {
        homeViewModel.homeView = null
        binding = null
        adapter = null
        renewalBanner = null
        super.onDestroyView()
    }

    /**
     * The request code is not checked, so any activity returning RESULT_OK with FORCE_UPDATE_KEY
     * set to true reloads the lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra(FORCE_UPDATE_KEY, false) == true) {
            sessionManagerListener2.onEnrollmentFlowStarted()
        }
    }

    // CourseListViewHelper / EnrollmentHelper

    override val spanCount: Int
        get() = R.drawable.ic_see_all_courses

    override fun getTitle(courseList: CourseList2): String? = getItemTitle(courseList)

    /**
     * The heart toggles the course: an enrolled course is left, any other course is enrolled.
     */
    override fun onCourseSelected(view: View, course: Course) = if (course.enrolled()) homeViewModel.leave(course) else homeViewModel.enroll(course)

    // UpdateView

    override fun showUpdateDialog() {
        // The negative button has no listener, so it only dismisses the dialog. The positive
        // button hands off to UpdateClickListener.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.home_update_title)
            .setMessage(R.string.home_update_message)
            .setPositiveButton(R.string.home_update_action, UpdateClickListener(this))
            .setNegativeButton(R.string.home_update_later, null)
            .show()
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the market intent.
     * launchPlayStore catches that case.
     */
    fun openStore() = startActivity(AppIntents.marketIntent())

    // HomeView

    override val title: String
        get() = getString(R.string.main_navigation_home)

    /**
     * The view model uses this as the title of lists that carry no category or subcategory.
     */
    override val headerTitle: String
        get() = getString(R.string.main_navigation_home)

    /**
     * The count includes the "all categories" entry, so 3 loaded categories give 4.
     */
    override val categoryCount: Int
        get() = homeViewModel.categories.size

    override val searchQuery: String
        get() = ""

    override fun getItemTitle(item: CourseList2): String = homeViewModel.getCourseListTitle(item)

    /**
     * Assumes the new item was appended. For example, with itemCount 5 the insertion is reported
     * at position 4.
     */
    override fun notifyItemInserted() {
        val adapter = adapter ?: return
        adapter.notifyItemInserted(adapter.itemCount - 1)
    }

    /**
     * This only ever makes the list visible, never hides it; hiding is left to showEmptyState. The
     * inner and outer adapters are refreshed, then the banner visibility is checked again.
     */
    override fun notifyDataChanged() {
        if (homeViewModel.courseLists.isNotEmpty()) binding?.courseListsRecyclerView?.visibility = View.VISIBLE
        adapter?.updatePrimaryCourses()
        adapter?.notifyAllAdapters()
        adapter?.notifyDataSetChanged()
        showRenewalBanner()
    }

    /**
     * The inner adapters are emptied first, so the redraw rebuilds them from the view model's
     * lists.
     */
    override fun refreshList() {
        adapter?.clearAdapters()
        notifyDataChanged()
    }

    /**
     * courseLists is the view model's backing ArrayList, so this removal changes its state
     * directly.
     */
    override fun removeItem(item: CourseList2) {
        homeViewModel.courseLists.remove(item)
        notifyDataChanged()
    }

    /**
     * The arguments are ignored, and the whole screen is redrawn instead.
     */
    override fun updateEnrollment(course: Course, enrollmentStatus: Boolean) {
        notifyDataChanged()
    }

    /**
     * Both banner calls just redraw, and the banner's visibility comes from the view model's state
     * in showRenewalBanner.
     */
    override fun showBanner() = notifyDataChanged()

    override fun hideBanner() = notifyDataChanged()

    /** The early-renewal offer the server announced, above the lists; gone once dismissed. */
    override fun showRenewalBanner() {
        // Returns without doing anything once the view is destroyed.
        val banner = renewalBanner ?: return
        // The fragment itself is the binding's variable, serving as both the banner source and the
        // click target. executePendingBindings applies it at once.
        banner.setViewModel(this)
        banner.executePendingBindings()
        banner.root.visibility = if (getEarlyRenewalBanner() != null) View.VISIBLE else View.GONE
    }

    override fun getEarlyRenewalBanner(): EarlyRenewalBanner? = homeViewModel.earlyRenewalBanner

    override fun onBannerClicked() = startActivity(AppIntents.earlyRenewalIntent(requireContext()))

    /**
     * The view model's banner is cleared first, so the check that follows hides the banner.
     */
    override fun onBannerDismissed() {
        homeViewModel.dismissEarlyRenewalBanner()
        showRenewalBanner()
    }

    override fun showOfflineBanner() = showNoConnection()

    override fun showPaywall() = startSubscriptionFlow()

    /**
     * These three methods drive only the swipe-refresh spinner, which is also the loading
     * indicator.
     */
    override fun showLoading() {
        binding?.swipeRefreshLayout?.isRefreshing = true
    }

    override fun hideLoading() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun hideRefreshing() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun selectCategory(category: Category) {
        // categories puts "all categories" at index 0, so the first loaded category is at index 1.
        // Passing false means no selection animation.
        binding?.categorySpinner?.setSelection(homeViewModel.categories.indexOf(category), false)
    }

    override fun showCategories() {
        // A new spinner adapter is built on each call, reading the current categories.
        binding?.categorySpinner?.adapter = CategoriesSpinnerAdapter(requireContext(), layoutInflater, homeViewModel)
    }

    override fun showCategory(category: Category) {
        // Launched for a result, so the return comes back through onActivityResult.
        startActivityForResult(AppIntents.categoryIntent(requireContext(), category.id), COURSE_REQUEST)
    }

    override fun showSubcategory(subcategory: Subcategory) {
        startActivityForResult(AppIntents.subcategoryCatalogIntent(requireContext(), subcategory), COURSE_REQUEST)
    }

    /**
     * Drops the inner adapters' content, then hides the list.
     */
    override fun showEmptyCourses() {
        adapter?.clearAdapters()
        showEmptyState()
    }

    override fun showEmptyState() {
        binding?.courseListsRecyclerView?.visibility = View.GONE
    }

    override fun showError() = showMessage(Snackbar.LENGTH_LONG, getString(R.string.home_error_message))

    override fun showNoConnection() = showMessage(Snackbar.LENGTH_LONG, getString(R.string.home_no_connection))

    /**
     * code is the Snackbar duration. When the view is gone, a short Toast is shown instead.
     * requireContext throws if the fragment is no longer attached.
     */
    override fun showMessage(code: Int, message: String) {
        val root = binding?.root
        if (root != null) Snackbar.make(root, message, code).show()
        else Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showEnrollmentSuccess() = notifyDataChanged()

    /**
     * The third argument records whether the course has a transmission.
     */
    override fun navigateToCourse(course: Course, courseOrigin: ContentOrigin, lessonProgress: LessonProgress?) {
        startActivityForResult(
            AppIntents.courseIntent(requireContext(), course.id, course.transmission != null, courseOrigin, lessonProgress),
            COURSE_REQUEST
        )
    }

    /**
     * Same as navigateToCourse, but without an origin or lesson progress.
     */
    override fun openCourse(course: Course) {
        startActivityForResult(AppIntents.courseIntent(requireContext(), course.id, course.transmission != null), COURSE_REQUEST)
    }

    override fun openSearch() {
        startActivity(AppIntents.searchIntent(requireContext(), true))
    }

    override fun onCtaClicked() {
        // Does nothing when no user is signed in.
        homeViewModel.sessionManager.currentUser?.let { startActivity(AppIntents.greetingIntent(requireContext(), it)) }
    }

    override fun startSubscriptionFlow() {
        startActivity(AppIntents.pricingTableIntent(requireContext()))
    }

    /**
     * HomeViewModel.screenName prefers this value while the view is attached.
     */
    override fun screenName(): String = "home"
}
