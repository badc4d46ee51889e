/*
 * Hosts the bottom-tab screen. setupGraph inflates the layout, then asks the API service on an IO
 * thread whether downloads are enabled. One of two consumers then calls back into setupNavigation
 * on the main thread. That step drops the download tab when the answer is false or the call
 * failed, installs the tab listener, and picks the starting tab from the intent. Tab selections
 * come back through showFragment, which swaps the fragment in the frame.
 */
package com.belvarel.edukandroidapp.features.discovery.main_navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.AppComponent
import com.belvarel.edukandroidapp.base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers

class MainNavigationActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra holding a tab number: 1 is live, 2 is my courses and 3 is downloads; a
         * missing or other value selects home.
         */
        const val SELECTED_TAB_KEY = "MainNavigationActivity.SelectedTab"

        fun showFragment(activity: MainNavigationActivity, fragment: Fragment) {
            activity.replaceFragment(fragment)
        }

        fun initNavigation(activity: MainNavigationActivity, savedInstanceState: Bundle?, isOfflineModeEnabled: Boolean) {
            activity.setupNavigation(savedInstanceState, isOfflineModeEnabled)
        }
    }

    override fun screenName(): String = "main_navigation"

    override fun setupGraph(savedInstanceState: Bundle?, graph: AppComponent) {
        setContentView(R.layout.activity_main_navigation)

        graph.apiService
                .isDownloadEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(GraphLoadedConsumer(this, savedInstanceState), GraphErrorConsumer(this, savedInstanceState))
    }

    private fun setupNavigation(savedInstanceState: Bundle?, isOfflineModeEnabled: Boolean) {
        setupBottomNavigation(isOfflineModeEnabled)

        // Only a fresh launch reads the tab from the intent; on recreation the intent is not
        // consulted here.
        if (savedInstanceState == null) {
            selectTabFromIntent(intent)
        }
    }

    private fun setupBottomNavigation(isOfflineModeEnabled: Boolean) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        if (!isOfflineModeEnabled) {
            bottomNavigationView.menu.removeItem(R.id.action_download)
        }

        bottomNavigationView.setOnNavigationItemSelectedListener(TabSelectedListener(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            selectTabFromIntent(intent)
        }
    }

    private fun selectTabFromIntent(intent: Intent) {
        val selectedTab = intent.getIntExtra(SELECTED_TAB_KEY, 0)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        // Assigning selectedItemId triggers the listener installed in setupBottomNavigation, which
        // shows the fragment; for example, extra 2 selects action_my_couses.
        bottomNavigationView.selectedItemId = when (selectedTab) {
            1 -> R.id.action_live
            2 -> R.id.action_my_couses
            3 -> R.id.action_download
            else -> R.id.action_home
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager

        // If the first fragment in the manager has the same class as the new one, nothing is
        // replaced, so reselecting a tab keeps the current instance.
        if (fragmentManager.fragments.size > 0) {
            val currentFragment = fragmentManager.fragments[0]

            if (currentFragment.javaClass == fragment.javaClass) {
                return
            }
        }

        fragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commitAllowingStateLoss()
    }
}
