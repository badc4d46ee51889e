/*
 * Top of the category screen's renderer tree. It fills its parent and nests a relative layout
 * drawn by ContainerRenderer, and child renderers reach its fragment field by walking parent
 * links.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.relativeLayout

class RootRenderer(val fragment: CategoryView): Anvil.Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        relativeLayout(ContainerRenderer(this))
    }
}
