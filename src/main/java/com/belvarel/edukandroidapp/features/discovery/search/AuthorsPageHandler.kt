/*
 * Merges a loaded authors page into the presenter's results, then removes the paging loading row.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.data.datasources.remote.SearchResultsCollection
import io.reactivex.functions.Consumer

class AuthorsPageHandler(private val presenter: SearchPresenter) : Consumer<SearchResultsCollection> {
    override fun accept(response: SearchResultsCollection) {
        // Fewer than 30 authors ends paging: 12 authors or a null list (counted as 0) gives true,
        // while exactly 30 gives false.
        presenter.lastPageReached = (response.authors?.size ?: 0) < 30

        response.authors?.let {
            // The authors are appended to the first AuthorsResultItem only; if the results hold no
            // such item, the page is dropped.
            presenter.results.filterIsInstance<AuthorsResultItem>().firstOrNull()?.authors?.addAll(it)
        }

        presenter.removeLoadingItem()
    }
}
