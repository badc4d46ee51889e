package com.belvarel.edukandroidapp.features.discovery.search

import androidx.recyclerview.widget.GridLayoutManager

class ResultSpanSizeLookup internal constructor(private val activity: SearchActivity, private val manager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    // Course cards take a single span; every other row fills the whole width.
    override fun getSpanSize(position: Int): Int {
        // Position indexes results directly, so results must stay in step with the adapter's
        // items.
        return if (activity.searchViewModel.results[position] is CourseResultItem) 1 else manager.spanCount
    }
}
