/*
 * Pager adapter whose pages are prebuilt views supplied with their titles through setTabs; it
 * creates no views itself. The first tab is treated as the lesson list: when it is a RecyclerView,
 * scrollToLesson and refreshSelected act on it using positions from the course view model's items,
 * and both return early while the view model is loading or before any tabs are set.
 */
package com.belvarel.edukandroidapp.features.learn.course

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.utils.ViewPagerAdapterBase

class CoursePagerAdapter(private val context: Context,
                         private val courseViewModel: CourseViewModel,
                         private val tabViews: MutableList<View> = mutableListOf(),
                         private val tabTitles: MutableList<String> = mutableListOf())
    : ViewPagerAdapterBase() {

    override fun createPage(position: Int): View {
        return tabViews[position]
    }

    fun scrollToLesson(position: Int) {
        if (courseViewModel.loading || !hasTabs()) return
        val lessonView = tabViews[0] as? RecyclerView ?: return
        // The argument is matched against lessonId, and the item's index in the view model's list
        // is what gets scrolled to.
        val item = courseViewModel.items().firstOrNull { it is LessonDownloadItem && it.lessonId == position }
        lessonView.scrollToPosition(courseViewModel.items().indexOf(item))
    }

    override fun getCount(): Int {
        return tabViews.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    private fun hasTabs(): Boolean {
        return count > 0
    }

    /**
     * Replaces both lists together so title i stays paired with view i; getPageTitle indexes
     * titles by page position, so both lists need the same length.
     */
    fun setTabs(titles: List<String>, views: List<View>) {
        tabViews.clear()
        tabViews.addAll(views)
        tabTitles.clear()
        tabTitles.addAll(titles)
        notifyDataSetChanged()
    }

    /**
     * Redraws only the current lesson's row, and nothing when the view model reports no current
     * position.
     */
    fun refreshSelected(refresh: Boolean) {
        if (courseViewModel.loading || !hasTabs()) return
        val lessonView = tabViews[0] as? RecyclerView ?: return
        val position = courseViewModel.currentLessonPosition() ?: return
        lessonView.adapter?.notifyItemChanged(position)
    }
}
