/*
 * On click, reloads the current category by passing the view model's categoryId to loadCategory.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.View

class RetryClickListener(private val parent: RetryButtonRenderer): View.OnClickListener {
    override fun onClick(view: View) {
        // Throws if categoryId is still null at click time.
        parent.parent.fragment.categoryViewModel.loadCategory(parent.parent.fragment.categoryViewModel.categoryId!!)
    }
}
