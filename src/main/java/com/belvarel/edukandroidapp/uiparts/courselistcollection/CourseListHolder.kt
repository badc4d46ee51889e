package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CourseListLiveNowBinding
import com.google.android.material.tabs.TabLayout

class CourseListHolder(rootView: View, binding: CourseListLiveNowBinding) : CourseTabsHolder<CourseListLiveNowBinding>(rootView, binding) {


    fun bindCourses(courseList: CourseCollectionData, liveNowListAdapter: CourseListPagerAdapter, viewModel: CourseListViewModel) {
        if (binding!!.coursesViewPager.adapter != liveNowListAdapter) {
            binding.coursesViewPager.adapter = liveNowListAdapter
        } else {
            binding.coursesViewPager.adapter?.notifyDataSetChanged()
        }
        binding.viewModel = viewModel
        binding.listener = courseList
        binding.executePendingBindings()
        val pageCount = courseList.courses?.size ?: 0
        setUpTabs(pageCount, binding.coursesPagesIndicator, binding.coursesViewPager, viewModel.isIndicatorVisible(), R.layout.indicator_black, liveNowListAdapter)
    }

    override fun switchToTab(viewPager: ViewPager, tab: TabLayout.Tab) {
        viewPager.currentItem = tab.tag as Int
    }
}
