/*
 * Pull-to-refresh handler whose only action is to call onEnrollmentFlowStarted on the fragment's
 * sessionManagerListener2.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SwipeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.sessionManagerListener2.onEnrollmentFlowStarted()
    }
}
