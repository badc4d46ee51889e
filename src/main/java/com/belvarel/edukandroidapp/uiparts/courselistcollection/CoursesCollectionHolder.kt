/*
 * Binds a course collection row. It attaches the coming-soon adapter to the pager, or refreshes it
 * if that adapter is already attached. It then sets the binding variables and builds one
 * indicator_black tab per course.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.databinding.CourseListCollectionBinding
import com.google.android.material.tabs.TabLayout

internal class CoursesCollectionHolder(rootView: View, binding: CourseListCollectionBinding)
    : CourseTabsHolder<CourseListCollectionBinding>(rootView, binding) {

    fun bind(courseList: RedCourseList,
             comingSoonLiveListAdapter: ComingSoonLiveCoursesAdapter,
             viewModel: CourseListViewModel) {

        // The adapter is compared by equality, so rebinding with the same adapter refreshes its
        // pages instead of assigning it again.
        val adapterAttached = binding!!.coursesViewPager.adapter == comingSoonLiveListAdapter
        if (!adapterAttached) {
            binding.coursesViewPager.adapter = comingSoonLiveListAdapter
        } else {
            binding.coursesViewPager.adapter?.notifyDataSetChanged()
        }

        binding.viewModel = viewModel
        binding.courseList = courseList
        binding.executePendingBindings()

        // A null course list counts as zero, and setUpTabs then clears the tabs and page
        // listeners.
        val coursesCount = courseList.courses?.size ?: 0
        setUpTabs(coursesCount,
                binding.coursesPagesIndicator,
                binding.coursesViewPager,
                viewModel.isIndicatorVisible(),
                R.layout.indicator_black,
                comingSoonLiveListAdapter)

    }

    /**
     * setUpTabs tags every tab with its index, so the tag is the page to show.
     */
    override fun switchToTab(viewPager: ViewPager, tab: TabLayout.Tab) {
        viewPager.currentItem = tab.tag as Int
    }
}
