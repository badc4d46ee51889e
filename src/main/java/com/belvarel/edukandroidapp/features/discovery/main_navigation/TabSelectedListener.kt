/*
 * Maps each bottom-navigation item to a new fragment instance and hands it to the activity, which
 * skips the swap when that fragment class is already shown.
 */
package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.view.MenuItem
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.features.discovery.home.HomeFragment
import com.belvarel.edukandroidapp.ui.courses.enrolled.MyCoursesFragment
import com.belvarel.edukandroidapp.common.rx.LiveCoursesFragment
import com.belvarel.edukandroidapp.ui.offline.downloads.DownloadsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class TabSelectedListener(private val activity: MainNavigationActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Unknown item ids fall back to the live-courses fragment.
        val fragment = when (item.itemId) {
            R.id.action_live -> LiveCoursesFragment()
            R.id.action_home -> HomeFragment()
            R.id.action_my_couses -> MyCoursesFragment()
            R.id.action_download -> DownloadsFragment()
            else -> LiveCoursesFragment()
        }

        MainNavigationActivity.showFragment(activity, fragment)

        // Returning true marks the item as selected in the bar.
        return true
    }
}
