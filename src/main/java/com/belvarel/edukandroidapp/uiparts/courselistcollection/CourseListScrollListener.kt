/*
 * Records the horizontal scroll position of a plain course row into its CourseListAdapter, so the
 * row can be restored when it is rebound. Vertical-only scrolls are ignored. The first visible
 * position becomes pageIndex, and the first child's left edge, or 0 with no children, becomes
 * selectedIndex.
 */
package com.belvarel.edukandroidapp.uiparts.courselistcollection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CourseListScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) {
            // RecyclerView is being scrolled horizontally
            if (recyclerView.layoutManager != null) {
                val adapter = recyclerView.adapter
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager

                if (adapter is CourseListAdapter && linearLayoutManager != null) {
                    val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    adapter.pageIndex = firstPosition
                    adapter.selectedIndex = recyclerView.getChildAt(0)?.left ?: 0
                }
            }
        }
    }
}
