/*
 * Renders the full-size vertical content column of the category screen, then nests a swipe-refresh
 * layout drawn by SwipeRefreshRenderer.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.orientation
import trikita.anvil.support.v4.Supportv4DSL.swipeRefreshLayout

class ContentLayoutRenderer(val parent: ContainerRenderer): Anvil.Renderable {
    override fun view() {
        orientation(LinearLayout.VERTICAL)
        size(MATCH_PARENT, MATCH_PARENT)
        // The fragment is reached through ContainerRenderer and its RootRenderer, so the toolbar
        // setup runs on every render pass.
        parent.parent.fragment.setupToolbar()
        swipeRefreshLayout(SwipeRefreshRenderer(this))
    }
}
