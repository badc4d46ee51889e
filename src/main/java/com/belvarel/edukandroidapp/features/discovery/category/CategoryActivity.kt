/*
 * Shows one category's course catalog and acts as the view for CategoryPresenter. setupGraph
 * injects the dependencies, builds a CategoryView around the presenter, attaches itself and starts
 * loading the category whose id came in the intent. The presenter calls back to set loading, empty
 * and refreshing flags or to show toasts and snackbars, and each change is redrawn through
 * Anvil.render(). The presenter's view is detached in onPause and reattached in onResume. Results
 * from launched screens either pass a forceUpdate flag back to the caller or reload enrollments.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.AppIntents
import com.belvarel.edukandroidapp.cast.BaseCastActivity
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListData
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListViewHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.EnrollmentHelper
import com.belvarel.edukandroidapp.uiparts.courselistcollection.SubcategoryCourseList
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import trikita.anvil.Anvil

/**
 * Catalog of courses.
 */
class CategoryActivity : BaseCastActivity(), CategoryView2, CourseListViewHelper, EnrollmentHelper {

    companion object {
        /**
         * Public read-only access to the intent extra key that setupGraph reads the category id
         * from, so other screens can build the launching intent.
         */
        val categoryKey: String
            get() = categoryExtraKey

        private var categoryExtraKey: String = "CategoryActivity.category"

        /**
         * Request code for the subcategory and free-catalog screens; onActivityResult compares
         * against it to forward their forceUpdate result.
         */
        private var requestCode: Int = 7187
    }

    /**
     * View model of this view.
     */
    lateinit var categoryViewModel: CategoryPresenter
        /**
         * Assigned by the injector in setupGraph; any access before injection throws because the
         * property is lateinit.
         */
        @Inject set

    /**
     * View that this activity is bounded to.
     */
    private var categoryView: CategoryView? = null

    /**
     * Category id.
     */
    private var categoryId: Int = -1

    lateinit var toastViewManager: ToastViewManager
        @Inject set

    lateinit var dataRepository: AbTestRepository
        @Inject set

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        setSupportActionBar(null)

        // Injection has to come first because every later step in this method uses the injected
        // presenter.
        graph.createCategoryComponent(CategoryViewModelFactory())
            .inject(this)

        categoryId = intent.getIntExtra(categoryExtraKey, -1)

        categoryView = CategoryView(this, this, categoryViewModel)

        // The view is attached before loadCategory so the load's consumers can reach the activity
        // through the presenter's view.
        categoryViewModel.attachView(this)

        setContentView(categoryView)

        categoryViewModel.loadCategory(categoryId)
    }

    override fun selectCategory(color: Int) {
        // Status bar colouring needs API 21 or higher; on older devices this method does nothing.
        // The window flag is required for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    override fun showPreferencesMessage(added: Boolean) {
        if (added) {
            toastViewManager.showAddedToPreferencesToast(this)
        } else {
            toastViewManager.showRemovedFromPreferencesToast(this)
        }
    }

    override fun showPreferencesErrorMessage(adding: Boolean) {
        // Falls back to the window's decor view when the category view was never created, so the
        // snackbar still has an anchor.
        val rootView = categoryView?.rootView ?: window.decorView
        Snackbar.make(rootView,
                if (adding) R.string.error_adding_to_preferences else R.string.error_removing_from_preferences,
                Snackbar.LENGTH_LONG)
                .show()
    }

    override fun showEnrollmentErrorMessage(enrolling: Boolean) {
        val rootView = categoryView?.rootView ?: window.decorView
        Snackbar.make(rootView,
            if (enrolling) R.string.course_message_error_enrolling else R.string.course_message_error_unenrolling,
            Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showNoConnectionState() {
        val rootView = categoryView?.rootView ?: window.decorView
        Snackbar.make(rootView,
            R.string.no_connection, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child screen launched with requestCode that reports forceUpdate is forwarded upward:
        // showNoCoursesMessage sets the same extra on this activity's own result.
        if (requestCode == Companion.requestCode
                && data?.getBooleanExtra("HomeFragment.forceUpdate", false) == true) {
            showNoCoursesMessage()
        }

        // 4346 is the code openCourse launches the course screen with, so returning from a course
        // reloads enrollments.
        if (requestCode == 4346) {
            categoryViewModel.loadEnrollments()
        }
    }

    override fun onBackPressed() {
        // While the presenter has the overlay enabled, back shows the overlay instead of closing
        // the screen.
        if (categoryViewModel.isOverlayEnabled) {
            categoryView?.showOverlay()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        categoryView?.refreshIfNeeded()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.catalog, menu)

        // Every time the menu is created, the courses are redrawn as well.
        refreshCourses()

        return true
    }

    override fun onPause() {
        super.onPause()

        // Pairs with onResume, which reattaches only when the presenter's view is null after this
        // detach.
        categoryViewModel.detachView()
    }

    override fun onResume() {
        super.onResume()

        if (categoryViewModel.view == null) {
            categoryViewModel.attachView(this)
            // The screen is redrawn after reattaching because presenter updates made while
            // detached had no view to report to.
            refreshCourses()
        }
    }

    override fun showError() {
        // The free catalog is opened with the presenter's current category; its forceUpdate result
        // is handled in onActivityResult.
        startActivityForResult(AppIntents.freeCatalogIntent(this, true, categoryViewModel.category), requestCode)
    }

    override fun screenName(): String {
        return "category_$categoryId"
    }

    override fun showRetry() {
        categoryView?.refreshCourseList()
    }

    override fun showNoCoursesMessage() {
        // Marks this screen's result as RESULT_OK with forceUpdate set to true, so the caller can
        // react when this screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra("HomeFragment.forceUpdate", true))
    }

    /**
     * The first matching branch wins; list types other than the two handled here get an empty
     * title.
     */
    override fun getTitle(originCourseList: CourseList2): String =
        when (originCourseList) {
            is SubcategoryCourseList -> {
                resources.getString(R.string.see_all_card_subcategory, originCourseList.subcategory.name)
            }
            is CourseListData -> {
                resources.getString(R.string.home_see_all_card_free_courses)
            }
            else -> {
                ""
            }
        }


    override fun refreshCourses() {
        // Redraws the Anvil views, then asks the category view to reload its course list through
        // showRetry.
        Anvil.render()
        showRetry()
    }

    // The Anvil renderers of CategoryView read these states from the presenter.
    override fun setRefreshing(refreshing: Boolean) {
        categoryViewModel.isReloading = refreshing
        Anvil.render()
    }

    override fun setEmptyVisible(visible: Boolean) {
        categoryViewModel.isEmpty = visible
        Anvil.render()
    }

    override fun setProgressVisible(visible: Boolean) {
        categoryViewModel.isLoading = visible
        Anvil.render()
    }

    override fun openSubcategory(subcategory: Subcategory) {
        startActivityForResult(AppIntents.subcategoryCatalogIntent(this, subcategory), requestCode)
    }

    override fun openCourse(course: Course, origin: ContentOrigin) {
        startActivityForResult(AppIntents.courseIntent(this, course.id, course.transmission != null, origin), 4346)
    }

    override fun setCourseInInterests(course: Course, enrolled: Boolean) {
        if (enrolled) {
            toastViewManager.showEnrolledInCourseToast(this, course)
        } else {
            toastViewManager.showUnenrolledInCourseToast(this, course)
        }
    }

    /**
     * Requires the view to be an ImageView whose drawable is a LottieDrawable; any other view
     * makes the casts throw.
     */
    override fun onCourseSelected(view: View, course: Course) {
        (view as ImageView).drawable.apply {
            (this as LottieDrawable).apply {
                if (course.enrolled()) {
                    // For an enrolled course the animation is stopped and reset to its first frame
                    // before the presenter call.
                    cancelAnimation()
                    setProgress(0f)
                    categoryViewModel.joinWaitlist(course)
                } else {
                    playAnimation()
                    categoryViewModel.enroll(course)
                }
            }
        }
    }

    /**
     * SubcategoryCourseList is tested before CourseList, so an instance that matches both gets the
     * subcategory's name.
     */
    override fun getCollectionTitle(courseList: CourseList2): String =
        when (courseList) {
            is SubcategoryCourseList -> {
                courseList.subcategory.name
            }
            is CourseList -> {
                resources.getString(R.string.category_new_courses_list_header_title)
            }
            is CourseListData -> {
                resources.getString(R.string.home_free_courses_title)
            }
            else -> {
                ""
            }
        }

    override val spanCount: Int get() = R.drawable.ic_see_all_courses
}
