/*
 * Starts pagination on the home list when a downward scroll reaches the last item, by asking the
 * fragment's sessionManagerListener2 for the next page.
 */
package com.belvarel.edukandroidapp.features.discovery.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class InfiniteScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // No request is made once all pages are loaded or while a load is in progress, so repeated
        // scroll events do not start duplicate loads.
        if (!fragment.sessionManagerListener2.isAllPagesLoaded && !fragment.sessionManagerListener2.isLoadingMore) {
            if (dy > 0 && recyclerView.layoutManager != null) {
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                // The cast requires the list to use a LinearLayoutManager or a subclass of it.
                val firstVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Fires once the visible window touches the end. For example, 5 visible items
                // starting at position 15 of 20 gives 20 >= 20.
                if (visibleItemCount + firstVisibleItemPos >= totalItemCount) {
                    fragment.sessionManagerListener2.loadNextPage()
                }
            }
        }
    }
}
