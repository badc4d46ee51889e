/*
 * Passes each tab selection, with the pager, to the holder's switchToTab, so the subclass decides
 * which page to show; reselection and unselection are ignored.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(private val holder: CourseTabsHolder<*>,
                                    private val pager: ViewPager): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        holder.switchToTab(pager,tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
