/*
 * On click, calls toggleCategoryInterest on the fragment's category view model, whatever view was
 * clicked.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.View

class ReloadClickListener(private val fragment: CategoryView): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.categoryViewModel.toggleCategoryInterest()
    }
}
