package com.belvarel.edukandroidapp.features.discovery.category

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.linearLayout
import trikita.anvil.DSL.progressBar

class ContainerRenderer(val parent: RootRenderer): Anvil.Renderable {
    override fun view() {
        size(MATCH_PARENT, MATCH_PARENT)
        linearLayout(ContentLayoutRenderer(this))
        parent.fragment.buildLayout()
        progressBar(ProgressBarRenderer(this))
        if(parent.fragment.categoryViewModel.isLoadMorePossible()) {
            // the overlay's views go into the container, after the content: their rules (below, alignParentRight) are this
            // RelativeLayout's; mounting the overlay on the container replaced the content
            parent.fragment.overlay.view()
        }
    }
}
