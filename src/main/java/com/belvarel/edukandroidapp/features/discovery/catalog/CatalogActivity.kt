/*
 * Shows a grid of courses from one of three sources: a free or filtered query, a category or a
 * subcategory, picked in setupGraph from the launching intent's extras. The matching injected view
 * model becomes currentViewModel, which then backs the data-bound layout, the recycler adapter's
 * items, the optional onboarding overlay and the interests menu action. Injection must run before
 * a source is picked, and a source must be picked before onStarted and binding. The view model is
 * attached as this screen's view in onResume and drives the CatalogView and CourseListView
 * callbacks below.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.cast.BaseCastActivity
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.databinding.OnboardingOverlayBinding
import com.belvarel.edukandroidapp.databinding.SubcategoryBaseBinding
import com.belvarel.edukandroidapp.display.TypographyUtils
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseItemAdapter
import com.belvarel.edukandroidapp.uiparts.courseitem.CourseListView
import com.belvarel.edukandroidapp.utils.ActionViewAnimations
import com.belvarel.edukandroidapp.utils.AnimationEndAdapter
import com.belvarel.edukandroidapp.utils.darkenColor
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class CatalogActivity : BaseCastActivity(), CatalogView, CourseListView {

    @Inject lateinit var categoryListViewModel: CategoryCatalogViewModel
    @Inject lateinit var subcategoryListViewModel: SubcategoryCatalogViewModel
    @Inject lateinit var queryCatalogViewModel: FreeCatalogViewModel
    @Inject lateinit var toastViewManager: ToastViewManager
    @Inject lateinit var dataManager: AbTestRepository
    /**
     * Null until setupGraph picks a source; many methods dereference it with !!, so they must not
     * run before setupGraph.
     */
    var currentViewModel: CourseListViewModel? = null
        private set

    private var layoutManager: GridLayoutManager? = null
    private var binding: SubcategoryBaseBinding? = null
    /**
     * Stays null until showFollowedIcon inflates the overlay, which happens only when the view
     * model enables it; hideEmptyState uses !! and so depends on that having happened.
     */
    var overlayBinding: OnboardingOverlayBinding? = null
        private set

    private var interestsMenuItem: MenuItem? = null
    private var progressView: View? = null
    private var actionView: View? = null
    private var actionImageView: ImageView? = null
    /**
     * Returned by screenName(); the load methods replace this default, so a category with id 7
     * gives "category_7".
     */
    private var currentScreenName = "course_list"

    companion object {
        var categoryExtraKey = "CatalogActivity.category"
        var subcategoryExtraKey = "CatalogActivity.subcategory"
        /**
         * Request code for the course screen; onActivityResult reloads without checking it.
         */
        private var courseRequestCode = 6712
    }

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        // Must come first, because the load methods below write to the injected view models.
        graph.plus(CatalogActivityModule(this)).inject(this)
        setSupportActionBar(null)

        val category = intent.getParcelableExtra<Category>(categoryExtraKey)
        val subcategory = intent.getParcelableExtra<Subcategory>(subcategoryExtraKey)
        val isFree = intent.getBooleanExtra("CatalogActivity.free", false)

        // The free flag wins over the other extras: the category then becomes a query filter
        // rather than selecting the category screen, and any subcategory is ignored. With no
        // extras at all, loadCatalog runs with its defaults, meaning not free and no category.
        if (isFree) {
            loadCatalog(isFree, category)
        } else when {
            category != null -> loadCategory(category)
            subcategory != null -> loadSubcategory(subcategory)
            else -> loadCatalog()
        }

        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            currentViewModel!!.onStarted()
        }

        binding = SubcategoryBaseBinding.inflate(layoutInflater, inflateViewContainer(), true)
        binding?.let { binding ->
            binding.category = currentViewModel
            setSupportActionBar(binding.overlay)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Column count depends on the screen size class.
        layoutManager = GridLayoutManager(this, when(TypographyUtils.screenSize(this)) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> 2
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> 3
            else -> 1
        })
        binding?.let {
            // Scrolling near the end is handed to CatalogLoadMoreAction, which receives this
            // activity.
            it.courseRecyclerView.addOnScrollListener(CatalogLoadMoreAction(this))
            it.courseRecyclerView.layoutManager = layoutManager
            // The adapter holds the view model's items list, so refreshAdapter only needs to
            // notify it of changes.
            it.courseRecyclerView.adapter = CourseItemAdapter(
                listItems = currentViewModel!!.items,
                listView = this)
        }
    }

    private fun loadCatalog(isFree: Boolean = false, category: Category? = null) {
        currentScreenName = "catalog"
        queryCatalogViewModel.setQuery(CatalogQuery(isFree = isFree, categoryId = category?.id))
        currentViewModel = queryCatalogViewModel
    }

    private fun loadCategory(category: Category) {
        currentScreenName = "category_%d".format(category.id)
        categoryListViewModel.selectedCategory = category
        currentViewModel = categoryListViewModel
        // The status bar takes a darkened version of the category's color; the subcategory path
        // below does the same.
        setStatusBarColor(category.color().darkenColor())
    }

    private fun loadSubcategory(subcategory: Subcategory) {
        currentScreenName = "subcategory_%d".format(subcategory.id)
        subcategoryListViewModel.subcategory = subcategory
        currentViewModel = subcategoryListViewModel
        subcategory.color().let { heroColor ->
            setStatusBarColor(heroColor.darkenColor())
        }
    }

    override fun openCourse(course: Course) {
        // The third argument is true only when the course has a transmission.
        AppIntents.courseIntent(
            this,
            course.id,
            course.transmission != null
        ).also { startActivityForResult(it, courseRequestCode) }
    }

    /**
     * Below Lollipop this does nothing; the else branch yields Unit so both branches of the
     * expression body have the same type.
     */
    override fun setStatusBarColor(color: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    } else {
        Unit
    }

    override fun setFollowed(isFollowed: Boolean) {
        // Shows a long snackbar whose string is picked by the flag: true selects the adding
        // message, anything else the removing one.
        Snackbar.make(
            window.decorView,
            when (isFollowed) {
                true -> R.string.error_adding_to_preferences
                else -> R.string.error_removing_from_preferences
            },
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun setEnrolling(course: Course, isEnrolling: Boolean) {
        when {
            isEnrolling -> toastViewManager.showEnrolledInCourseToast(this, course)
            else -> toastViewManager.showUnenrolledInCourseToast(this, course)
        }
    }

    override fun showEmptyState() {
        // When the overlay exists, it animates open and the activity finishes once the animation
        // ends; without an overlay, nothing happens.
        overlayBinding?.overlay?.animateOpenFocusFromPosition(500, object : AnimationEndAdapter() {
            override fun onAnimationEnd(animation: Animator) = finish()
        })
    }

    override fun hideEmptyState() {
        overlayBinding!!.let { binding ->
            binding.category = currentViewModel
            binding.executePendingBindings()
        }
    }

    override fun showFollowPrompt() {
        animateFocusOverlay()
    }

    override fun showAddedOrRemoved(added: Boolean) = when {
        added -> toastViewManager.showAddedToPreferencesToast(this)
        else -> toastViewManager.showRemovedFromPreferencesToast(this)
    }

    override fun showFollowedIcon() {
        // The overlay is inflated and attached into overlayContainer only when the view model
        // enables it.
        if (currentViewModel!!.isOverlayEnabled) {
            // Overlay inflation failures are only logged.
            try {
                binding!!.let { binding ->
                    overlayBinding = OnboardingOverlayBinding.inflate(layoutInflater, binding.overlayContainer, true)
                    overlayBinding!!.let {
                        it.category = currentViewModel
                        it.executePendingBindings()
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    fun animateFocusOverlay() {
        overlayBinding?.let {
            // Sets the overlay step with black before animating; CatalogAnimationEndListener
            // handles the end of the focus animation.
            it.category?.apply {
                setOverlayStep(resources.getColor(R.color.black))
            }

            it.overlay.animateFocusOnPosition(500, CatalogAnimationEndListener(this))
        }
    }

    override fun onBackPressed() {
        // While the overlay is enabled, back runs the closing animation, which finishes the
        // activity when it ends, instead of the default back handling.
        if (currentViewModel!!.isOverlayEnabled) {
            showEmptyState()
        } else {
            super.onBackPressed()
        }
    }

    override fun showFilterMenu() {
        binding?.category = currentViewModel
        binding?.executePendingBindings()
    }

    override fun hideFilterMenu() = refreshAdapter()

    /**
     * The argument is unused; refreshView reads the loading state straight from the view model.
     */
    override fun setLoading(loading: Boolean) = refreshView()

    override fun showCourseCount(courseCount: Int) {
        supportActionBar?.subtitle = courseCount.toString()
    }

    override fun screenName() = currentScreenName

    override fun refreshAdapter() {
        binding?.courseRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun trackFollowResult() {
        // Tells the calling screen, through this extra, that it should force an update.
        setResult(Activity.RESULT_OK, Intent().putExtra("HomeFragment.forceUpdate", true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning result reloads the category view model's courses, whatever the request
        // code or the current source.
        categoryListViewModel.loadCoursesForItems()
    }

    override fun getFreeTitle(): String {
        return this.getString(R.string.home_free_courses_title)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.catalog, menu)
        interestsMenuItem = menu!!.findItem(R.id.is_in_interests_action)

        // The free catalog hides the interests item; every other source swaps its icon for the
        // custom action views built below.
        if (currentViewModel is FreeCatalogViewModel) {
            interestsMenuItem?.isVisible = false
        } else {
            initMenuActionView()
            interestsMenuItem?.setIcon(null)
            refreshView()
        }
        return true
    }

    private fun initMenuActionView() {
        // Both views are inflated without a parent, and the progress spinner is tinted white.
        layoutInflater.inflate(R.layout.course_progress_bar, null, false).also {
            progressView = it
            (it.findViewById(R.id.progress_bar) as ProgressBar)
                .indeterminateDrawable
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }

        layoutInflater.inflate(R.layout.menu_action_icon, null, false).also {
            actionView = it
            // Clicking the heart view goes to SubcategoryToggleClickListener, which receives this
            // activity.
            it.setOnClickListener(SubcategoryToggleClickListener(this))
            actionImageView = it.findViewById(R.id.menu_action_image_view)
        }
    }

    override fun refreshView() {
        // Returns early until initMenuActionView has built these views, so calls that come before
        // the options menu exists do nothing.
        val loadingView = progressView ?: return
        val heartImageView = actionImageView ?: return
        val heartLayout = actionView ?: return
        interestsMenuItem?.let {
            // Passes the view model's loading and toggle state, along with the progress and heart
            // views, to ActionViewAnimations, which animates the menu item's action view.
            ActionViewAnimations.animateActionView(
                item = it,
                loadingDOne = currentViewModel!!.isLoading,
                liked = currentViewModel!!.toggleState,
                loadingView = loadingView,
                heartImageView = heartImageView,
                heartLayout = heartLayout
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches on every resume, so the view model always holds the current activity as its
        // view.
        currentViewModel?.attachView(this)
    }
}
