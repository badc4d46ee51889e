/*
 * Describes the centred 40dp progress spinner, which is shown only while the presenter's loading
 * flag is set.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.view.Gravity
import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.layoutGravity
import trikita.anvil.BaseDSL.size
import trikita.anvil.BaseDSL.visibility

internal class ProgressRenderable(private val layout: CategorySelectorLayout) : Renderable {

  override fun view() {
    size(dip(40), dip(40))
    layoutGravity(Gravity.CENTER)
    // Re-evaluated on each render; the load consumers clear isLoading before onCategoriesChanged
    // triggers the render.
    visibility(layout.categorySelectorViewModel.isLoading)
  }
}
