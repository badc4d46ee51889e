/*
 * Binds a continue-watching course list into a pager with tab indicators. It attaches or refreshes
 * the pager's adapter, applies visibility through data binding, then passes the course count, the
 * view model's circular flag and the indicator layout to the inherited tab setup. Tab clicks come
 * back through switchToTab, which moves the pager to the page stored in the tab.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CourseListContinueWatchingBinding
import com.google.android.material.tabs.TabLayout

class CourseCollectionViewHolder(
    rootView: View,
    binding: CourseListContinueWatchingBinding
) : CourseTabsHolder<CourseListContinueWatchingBinding>(rootView, binding) {

    fun bindCourseList(
        courseList: DarkCourseList,
        continueWatchingListAdapter: ContinueWatchingCoursesAdapter,
        continueWatchingListViewModel: ContinueWatchingViewModel,
        visible: Boolean
    ) {
        // A different adapter is attached outright; if the same one is already attached it is only
        // notified, so the pager keeps its adapter instance.
        if (binding!!.viewPager.adapter != continueWatchingListAdapter) {
            binding.viewPager.adapter = continueWatchingListAdapter

        } else {

            binding.viewPager.adapter?.notifyDataSetChanged()
        }

        binding.setVisible(visible)
        // Flushes the visibility change now, before the tabs are built.
        binding.executePendingBindings()

        // A null course list counts as zero courses for the tab setup.
        val courseCount = courseList.courses?.size ?: 0
        setUpTabs(
            courseCount,
            binding.tabLayout,
            binding.viewPager,
            continueWatchingListViewModel.circular,
            R.layout.indicator_black,
            continueWatchingListAdapter
        )
    }


    override fun switchToTab(viewPager: ViewPager, tab: TabLayout.Tab) {

        // Each tab's tag must hold its Int page index; any other tag makes this cast throw a
        // ClassCastException.
        val itemIndex = tab.tag as Int
        viewPager.currentItem = itemIndex
    }

}
