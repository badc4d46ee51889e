/*
 * Base holder that keeps a TabLayout in step with a ViewPager of course pages. setUpTabs builds
 * one index-tagged tab per page and wires two listeners: tab clicks go to the subclass's
 * switchToTab, and page changes select the matching tab and store the position in the adapter. It
 * then restores the pager to the adapter's stored position.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

abstract class CourseTabsHolder<T: ViewDataBinding>(
        rootView: View, binding: T
): BindingViewHolder<T>(rootView, binding) {

    abstract fun switchToTab(viewPager: ViewPager, tab: TabLayout.Tab)

    fun setUpTabs(count: Int,
                  tabLayout: TabLayout,
                  viewPager: ViewPager,
                  indicatorVisible: Boolean,
                  tabCustomViewLayout: Int,
                  pagerAdapter: PositionPagerAdapter) {
        // The count <= 0 check also protects syncSelectedTab, whose modulo would otherwise divide
        // by zero.
        if (indicatorVisible || count <=0 ) {
            tabLayout.removeAllTabs()
            viewPager.clearOnPageChangeListeners()
            return
        }
        // Old listeners are cleared before new ones are added, so a rebound holder does not stack
        // listeners from earlier binds.
        with(tabLayout) {
            removeAllTabs()
            clearOnTabSelectedListeners()
        }
        with(viewPager) {
            clearOnPageChangeListeners()
        }
        repeat(count) {
            // Each tag is the tab's index, which switchToTab can read back, and false stops addTab
            // from selecting the tab.
            tabLayout.addTab(tabLayout.newTab().apply { tag = it }, false)
        }
        tabLayout.getTabAt(0)?.select()
        tabLayout.addOnTabSelectedListener(TabSelectionListener(this, viewPager))
        viewPager.addOnPageChangeListener(TabPageChangeListener(tabLayout, count, pagerAdapter))
        (0 until tabLayout.tabCount)
                .filter { i -> tabLayout.getTabAt(i)?.customView == null }
                .forEach {
                    tabLayout.getTabAt(it)?.setCustomView(tabCustomViewLayout)
                }
        syncSelectedTab(count, viewPager, tabLayout)
    }

    open fun syncSelectedTab(count: Int, viewPager: ViewPager, tabLayout: TabLayout) {
        val holderPosition = (viewPager.adapter as PositionPagerAdapter).position
        viewPager.currentItem = holderPosition
        // The modulo maps a pager position onto a tab: position 7 with 3 tabs selects tab 1.
        tabLayout.getTabAt(holderPosition % count)?.select()
    }
}
