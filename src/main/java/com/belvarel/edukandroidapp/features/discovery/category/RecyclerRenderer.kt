/*
 * Configures the course recycler view to fill the swipe-refresh area and wires in the fragment's
 * layout manager, adapter and scroll listener. The fragment is reached by walking four parents:
 * SwipeRefreshRenderer, ContentLayoutRenderer, ContainerRenderer and RootRenderer.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.attrs.AttrDsl
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.clipToPadding
import trikita.anvil.DSL.id
import trikita.anvil.recyclerview.Recycler.adapter
import trikita.anvil.recyclerview.Recycler.layoutManager

class RecyclerRenderer(private val parent: SwipeRefreshRenderer): Anvil.Renderable {
    override fun view() {
        // A fixed id lets Android save and restore the recycler's state.
        id(R.id.main_recycler_view)
        size(MATCH_PARENT, MATCH_PARENT)
        padding(0)
        clipToPadding(false)
        // The same fragment-owned objects are passed on every render pass, so scroll position and
        // list data live in the fragment, not here.
        layoutManager(parent.parent.parent.parent.fragment.layoutManager)
        adapter(parent.parent.parent.parent.fragment.courseList)
        AttrDsl.setScrollListener(parent.parent.parent.parent.fragment.listener)
    }
}
