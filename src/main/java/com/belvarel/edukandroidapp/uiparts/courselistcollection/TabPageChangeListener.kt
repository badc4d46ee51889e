/*
 * Follows pager page changes. It selects the tab at position modulo tabCount and saves the
 * position in the adapter, where syncSelectedTab reads it to restore the page on the next bind.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

internal class TabPageChangeListener(private val tabLayout: TabLayout,
                                     private val tabCount: Int,
                                     private val adapter: PositionPagerAdapter): ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position % tabCount)?.select()
        adapter.position = position
    }
    override fun onPageScrollStateChanged(state: Int) {}
}
