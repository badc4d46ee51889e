/*
 * Renders the swipe-refresh container that fills the content column, drives its spinner from
 * isReloading, and hosts the course recycler view.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.appbar.AppBarLayout
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.size
import trikita.anvil.recyclerview.Recycler
import trikita.anvil.support.v4.Supportv4DSL.onRefresh
import trikita.anvil.support.v4.Supportv4DSL.refreshing

class SwipeRefreshRenderer(val parent: ContentLayoutRenderer): Anvil.Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        // ScrollingViewBehavior takes effect only when a CoordinatorLayout is the direct parent,
        // where it keeps content below an AppBarLayout.
        AttrDsl.setBehavior(AppBarLayout.ScrollingViewBehavior())
        refreshing(parent.parent.parent.fragment.categoryViewModel.isReloading)
        // Pulling down calls retry on the view model through RefreshListener.
        onRefresh(RefreshListener(this))
        Recycler.view(RecyclerRenderer(this))
    }
}
