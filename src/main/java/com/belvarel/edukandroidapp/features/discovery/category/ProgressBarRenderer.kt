/*
 * Centers a 40 by 40 dp progress indicator that shows only while needsReload() returns true and is
 * GONE otherwise, reaching the fragment through ContainerRenderer and RootRenderer.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import trikita.anvil.Anvil
import trikita.anvil.BaseDSL.centerInParent
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility

class ProgressBarRenderer(private val parent: ContainerRenderer): Anvil.Renderable {
    override fun view() {
        centerInParent()
        size(dip(40), dip(40))
        visibility(parent.parent.fragment.categoryViewModel.needsReload())
    }
}
