package com.belvarel.edukandroidapp.features.discovery.home

import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.uiparts.courselistcollection.CourseList2
import com.google.android.material.snackbar.BaseTransientBottomBar

interface HomeView {

    /**
     * Title that should be shown on the [HomeFragment]'s action bar.
     */
    val title: String

    /**
     * Header title.
     */
    val headerTitle: String

    /**
     * Category count
     */
    val categoryCount: Int

    /**
     * Returns the title of a [CourseList2].
     *
     * @param item desired [CourseList2].
     */
    fun getItemTitle(item: CourseList2): String

    /**
     * Notifies an item has been inserted.
     */
    fun notifyItemInserted()

    fun showBanner()

    /**
     * Shows the offline banner.
     */
    fun showOfflineBanner()

    /**
     * Shows the paywall backdrop.
     */
    fun showPaywall()

    /**
     * Shows the loading indicator.
     */
    fun showLoading()

    fun hideBanner()

    /**
     * Hides the refresh indicator.
     */
    fun hideRefreshing()

    /**
     * Shows the list according to the selected category.
     */
    fun selectCategory(category: Category)

    /**
     * Hides the loading indicator.
     */
    fun hideLoading()

    fun notifyDataChanged()

    /**
     * Updates the enrollment status of a course item.
     */
    fun updateEnrollment(course: Course, enrollmentStatus: Boolean)

    /**
     * Shows an error message on a snackbar or a toast.
     */
    fun showError()

    /**
     * Navigates to a course's content.
     *
     * @param course  chosen course.
     * @param courseOrigin origin of the course's content
     * @param lessonProgress progress of the lesson
     */
    fun navigateToCourse(course: Course, courseOrigin: ContentOrigin, lessonProgress: LessonProgress?)

    /**
     * Refreshes [HomeFragment.courseLists].
     */
    fun refreshList()

    /**
     * Removes all the course lists and header when no courses are found.
     */
    fun showEmptyCourses()

    /**
     * Opens a selected course.
     */
    fun openCourse(course: Course)

    /**
     * Shows an empty state when there're no course lists.
     */
    fun showEmptyState()

    /**
     * Shows the categories section.
     */
    fun showCategories()

    /**
     * Shows a message on a snackbar or toast.
     *
     * @param code preferred display length, either [Snackbar.LENGTH_SHORT] or [Snackbar.LENGTH_LONG].
     * @see Snackbar.make
     * @see Toast.makeText
     */
    fun showMessage(
        @BaseTransientBottomBar.Duration code: Int,
        message: String
    )

    fun showNoConnection()

    /**
     * Opens a new [Fragment] corresponding to a sub-category.
     */
    fun showSubcategory(subcategory: Subcategory)

    fun openSearch()

    /**
     * Notifies a selected category.
     */
    fun showCategory(category: Category)

    /**
     * Returns the screen's name.
     */
    fun screenName(): String

    fun startSubscriptionFlow();

    fun showEnrollmentSuccess()

    fun showRenewalBanner()

    fun removeItem(item: CourseList2)

    val searchQuery: String
}
