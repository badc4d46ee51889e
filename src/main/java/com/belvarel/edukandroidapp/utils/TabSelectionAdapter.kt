/*
 * Gives all three tab callbacks empty bodies, so a subclass overrides only the ones it needs.
 */
package com.belvarel.edukandroidapp.utils

import com.google.android.material.tabs.TabLayout

abstract class TabSelectionAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
