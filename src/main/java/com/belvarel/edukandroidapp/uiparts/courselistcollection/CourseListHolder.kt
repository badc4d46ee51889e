/*
 * Binds a course collection into a tabbed ViewPager. It attaches or refreshes the pager adapter,
 * then passes the view model and the collection into the data binding. Finally it builds one tab
 * per course through the inherited tab setup.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CourseListLiveNowBinding
import com.google.android.material.tabs.TabLayout

class CourseListHolder(rootView: View, binding: CourseListLiveNowBinding) : CourseTabsHolder<CourseListLiveNowBinding>(rootView, binding) {


    fun bindCourses(courseList: CourseCollectionData, liveNowListAdapter: CourseListPagerAdapter, viewModel: CourseListViewModel) {
        // The adapter is replaced only when a different instance arrives; the same instance just
        // gets a data-change notice.
        if (binding!!.viewPager.adapter != liveNowListAdapter) {
            binding.viewPager.adapter = liveNowListAdapter
        } else {
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
        binding.setViewModel(viewModel)
        binding.setListener(courseList)
        // Pending binding changes are applied now, so the views are updated before the tabs are
        // built.
        binding.executePendingBindings()
        val pageCount = courseList.courses?.size ?: 0
        // A null course list gives zero pages, so no tabs are created.
        setUpTabs(pageCount, binding.tabLayout, binding.viewPager, viewModel.isIndicatorVisible(), R.layout.indicator_black, liveNowListAdapter)
    }

    override fun switchToTab(viewPager: ViewPager, tab: TabLayout.Tab) {
        // The cast throws ClassCastException if a tab's tag is not an Int.
        viewPager.currentItem = tab.tag as Int
    }
}
