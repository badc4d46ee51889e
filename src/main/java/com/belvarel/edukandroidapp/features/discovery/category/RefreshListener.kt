/*
 * Handles a swipe-to-refresh gesture by calling retry on the category view model, reached through
 * four renderer parents.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val parent: SwipeRefreshRenderer): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        parent.parent.parent.parent.fragment.categoryViewModel.retry()
    }
}
