/*
 * Renders the category screen with Anvil and drives a toolbar menu icon that reflects two
 * presenter flags. setIsInInterestsDrawable inflates a progress view and a clickable icon view
 * once. It then compares the presenter's isUserDirty and isRestricted values with the last ones
 * shown and animates only when they differ. animateActionIcon either grows the progress view in,
 * or shrinks the current view and passes the swap to CategoryMenuAnimationListener or
 * FavoriteAnimationListener. Course save and removal callbacks go to the presenter as enroll and
 * joinWaitlist.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.ui.components.CourseActionListener
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseListAdapter2
import com.belvarel.edukandroidapp.uiparts.courselistcollection.ViewPagerLayoutConfig

import trikita.anvil.DSL
import trikita.anvil.RenderableView
import trikita.anvil.appcompat.v7.AppCompatv7DSL
import trikita.anvil.design.DesignDSL

class CategoryView(context: Context, val activity: CategoryActivity, val categoryViewModel: CategoryPresenter)
    : RenderableView(context), CourseActionListener {

    /**
     * Alias for the private progressView, which CategoryMenuAnimationListener installs as the menu
     * item's action view.
     */
    var inInterestsLoadingView: View?
    get() {
        return progressView
    }
    set(value) {
        progressView = value
    }
    /**
     * Alias for menuActionView, the inflated icon view whose clicks go to ReloadClickListener.
     */
    var inInterestsHeartLayout: View?
        get() {
            return menuActionView
        }
        set(value) {
            menuActionView = value
        }
    /**
     * Found in the icon layout by createActionViews. It stays null until setIsInInterestsDrawable
     * first runs with a non-null item.
     */
    var inInterestsHeartImageView: ImageView? = null

    private var progressView: View? = null
    private var menuActionView: View? = null
    val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val listener: CategoryReloadTask = CategoryReloadTask(this)
    val overlay: CategoryOverlayView = CategoryOverlayView(context, categoryViewModel)
    /**
     * The loading and in-interests values the icon was last animated for. Both start false, and
     * setIsInInterestsDrawable compares against them to skip repeat animations.
     */
    var lastIsInInterestsLoading = false
    var lastIsInInterests = false
    /**
     * Built once with the presenter and the activity; refreshCourseList calls its
     * notifyAllAdapters.
     */
    val courseList = CourseListAdapter2(context, LayoutInflater.from(context),
            categoryViewModel, activity, null, null, activity, ViewPagerLayoutConfig())

    /**
     * Like setupToolbar, this emits Anvil DSL nodes, so it takes effect only when called while
     * this view is rendering.
     */
    internal fun buildLayout() {
            DSL.linearLayout(NoConnectionRenderer(this))
    }

    private fun createActionViews() {
        // Inflated with no parent and attachToRoot false, since each view is later set as a menu
        // item's action view rather than added to a layout.
        progressView = LayoutInflater.from(context).inflate(R.layout.course_progress_bar, null, false)
        val progressBar = progressView!!.findViewById<ProgressBar>(R.id.progress_bar)
        // SRC_IN keeps the spinner drawable's shape and fills it with the filter colour.
        progressBar.indeterminateDrawable.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)

        menuActionView = LayoutInflater.from(context).inflate(R.layout.menu_action_icon, null, false)
        menuActionView!!.setOnClickListener(ReloadClickListener(this))
        inInterestsHeartImageView = menuActionView!!.findViewById(R.id.menu_action_image_view)
    }

    override fun view() {
        DesignDSL.coordinatorLayout(RootRenderer(this))
    }

    fun refreshCourseList() {
        courseList.notifyAllAdapters()
    }

    /**
     * Finishes the overlay only when the presenter reports that more can be loaded; otherwise
     * nothing happens.
     */
    fun refreshIfNeeded() {
        if (categoryViewModel.isLoadMorePossible()) {
            categoryViewModel.finishOverlay()
        }
    }

    override fun onCourseRemoved(course: Course) {
        categoryViewModel.joinWaitlist(course)
    }

    override fun onCourseSaved(course: Course) {
        categoryViewModel.enroll(course)
    }

    fun setIsInInterestsDrawable(item: MenuItem?) {
        // A null item leaves all state untouched, including the lazily created views.
        if (item == null) return

        // Instantiate the action views once so they're reused

        if (progressView == null) {
            // A null progressView marks that the action views don't exist yet. The static icon is
            // cleared because an action view will replace it.
            createActionViews()
            item.setIcon(null)
        }

        // These presenter flags are treated as the icon's loading and in-interests states.
        val isLoading = categoryViewModel.isUserDirty
        val isInInterests = categoryViewModel.isRestricted

        // We don't need to change anything if the state is exactly the same
        if (item.actionView == null || lastIsInInterestsLoading != isLoading || lastIsInInterests != isInInterests) {
            // A still-null action view forces this call even when both flags match the stored
            // values. For example, a first call with false and false still animates the progress
            // view in.
            animateActionIcon(item, isLoading, isInInterests)
            lastIsInInterestsLoading = isLoading
            lastIsInInterests = isInInterests
        }
    }

    fun showOverlay() {
        overlay.show()
    }

    fun setupToolbar() {
            AppCompatv7DSL.toolbar(ToolbarRenderer(this))
    }

    /**
     * With no action view yet, the progress view starts at scale 0.2 and grows to 1 over 300 / 2 =
     * 150 ms after a 500 ms delay. If loading, the current view shrinks to 0.2 over 150 ms and
     * CategoryMenuAnimationListener swaps in the progress view. Otherwise it shrinks and
     * FavoriteAnimationListener takes over with the in-interests flag.
     */
    private fun animateActionIcon(item: MenuItem, isLoading: Boolean, isInInterests: Boolean) {
        if (item.actionView == null) {
            item.actionView = inInterestsLoadingView
            item.actionView.scaleX = scaleSmall
            item.actionView.scaleY = scaleSmall
            // When not loading, FavoriteAnimationListener runs after the grow ends. When loading,
            // no listener is set, so the progress view simply stays.
            item.actionView.animate()
                .scaleX(scaleLarge)
                .scaleY(scaleLarge)
                .setDuration(animationDuration / 2)
                .setStartDelay(startDelay)
                .setListener(if (isLoading) null else FavoriteAnimationListener(this, isInInterests, item))
                .start()
        } else if (isLoading) {
            // Reset to full scale first, so the shrink always starts from 1 even if an earlier
            // animation left the view smaller.
            item.actionView.scaleX = scaleLarge
            item.actionView.scaleY = scaleLarge
            item.actionView.animate()
                .scaleX(scaleSmall)
                .scaleY(scaleSmall)
                .setDuration(animationDuration / 2)
                .setListener(CategoryMenuAnimationListener(this, item))
                .start()
        } else {
            item.actionView.scaleX = scaleLarge
            item.actionView.scaleY = scaleLarge
            item.actionView.animate()
                .scaleX(scaleSmall)
                .scaleY(scaleSmall)
                .setDuration(animationDuration / 2)
                .setListener(FavoriteAnimationListener(this, isInInterests, item))
                .start()
        }
    }

    /**
     * Shared, mutable animation settings read by this view and CategoryMenuAnimationListener;
     * changing one affects every instance.
     */
    companion object {
        var animationDuration: Long = 300
        var startDelay: Long = 500
        var scaleSmall = 0.2f
        var scaleLarge = 1f
    }
}
