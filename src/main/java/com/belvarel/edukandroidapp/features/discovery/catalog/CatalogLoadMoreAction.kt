/*
 * Turns each endless-scroll load-more signal into loadMore on the activity's current view model,
 * or nothing while none is set.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.utils.EndlessScrollListener

internal class CatalogLoadMoreAction(private val activity: CatalogActivity) : EndlessScrollListener() {
    override fun onLoadMore() {
        activity.currentViewModel?.loadMore()
    }
}
