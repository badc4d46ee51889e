package com.belvarel.edukandroidapp.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for `RecyclerView`. Listens to scroll events and loads
 * more data if applicable.
 */
public abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Convenience method to scope the difference in horizontal versus vertical scrolling.
     */
    private fun isScrollingTowardEnd(view: RecyclerView, dx: Int, dy: Int): Boolean {
        return view.layoutManager?.let {
            if ((it as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) dx > 0
            else dy > 0
        } ?: false
    }

    /**
     * Abstract method that is implemented by subclasses to load more data. This will only be called
     * when scrolling toward the end of the list.
     */
    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            throw LayoutMangerNotSupportedException()
        }

        if (isScrollingTowardEnd(recyclerView, dx, dy) && (recyclerView.layoutManager!!.childCount +
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        >= recyclerView.layoutManager!!.itemCount)) {
            onLoadMore()
        }
    }
}
