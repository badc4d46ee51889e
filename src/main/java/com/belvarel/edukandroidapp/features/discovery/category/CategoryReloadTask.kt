/*
 * Forwards the endless-scroll listener's load-more signal to loadMore on the fragment's category
 * view model.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.utils.EndlessScrollListener

class CategoryReloadTask(private val fragment: CategoryView): EndlessScrollListener() {
    override fun onLoadMore() {
        fragment.categoryViewModel.loadMore()
    }
}
