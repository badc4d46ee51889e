/*
 * Rebuilds the presenter's results from a search response: courses are appended, authors are
 * grouped into one item placed by score, then paging and filter state are set before loading
 * finishes.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import io.reactivex.functions.Consumer
import kotlin.math.min

class SearchResultsHandler(private val presenter: SearchPresenter) : Consumer<SearchResultsCollection> {
    override fun accept(response: SearchResultsCollection) {
        // Clearing first means each response replaces the list instead of extending it.
        presenter.results.clear()
        val courseCount = response.courses?.size ?: 0
        val authorCount = response.authors?.size ?: 0
        val resultsCount = courseCount + authorCount

        if (resultsCount == 0) {
            presenter.filtersApplied = true
        } else {
            presenter.appendCourses(response)

            if (authorCount > 0) {
                val authorsResultItem = AuthorsResultItem(response.authors!!.toMutableList())

                // Authors go after the first courses when courses scored higher, otherwise on top
                if ((response.meta?.score?.courses ?: 0f) > (response.meta?.score?.authors ?: 0f)) {
                    // With five items already present, authors go to index 3; with two, they go to
                    // index 2, the end.
                    presenter.results.add(min(presenter.results.size, 3), authorsResultItem)
                } else {
                    presenter.results.add(0, authorsResultItem)
                }
            }

            // Fewer than 30 courses, e.g. 12, marks the last page.
            presenter.lastPageReached = courseCount < 30
        }

        if (presenter.filters.isEmpty() && resultsCount >= 4) {
            presenter.addSubcategoryFilters(response)
        }

        presenter.finishLoading()
    }
}
