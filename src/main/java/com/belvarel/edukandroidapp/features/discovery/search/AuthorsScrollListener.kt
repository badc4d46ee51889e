/*
 * Links scrolling of the horizontal authors strip to paging: when EndlessScrollListener signals
 * that more items are needed, it calls the presenter's loadNextPage.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.utils.EndlessScrollListener

class AuthorsScrollListener internal constructor(private val owner: SearchResultsAdapter): EndlessScrollListener() {
    override fun onLoadMore() {
        owner.searchViewModel.loadNextPage()
    }
}
