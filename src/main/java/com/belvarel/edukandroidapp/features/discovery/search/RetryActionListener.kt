/*
 * An endless-scroll hook. Its load-more signal asks the presenter, through the activity, to call
 * loadMoreForSubcategory.
 */
package com.belvarel.edukandroidapp.features.discovery.search

import com.belvarel.edukandroidapp.utils.EndlessScrollListener

class RetryActionListener internal constructor(private val activity: SearchActivity) : EndlessScrollListener() {
    override fun onLoadMore() {
        activity.searchViewModel.loadMoreForSubcategory()
    }
}
