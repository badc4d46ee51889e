/*
 * Configures the category grid by giving Anvil's Recycler the layout's grid manager and adapter.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import trikita.anvil.Anvil.Renderable
import trikita.anvil.BaseDSL.MATCH
import trikita.anvil.BaseDSL.dip
import trikita.anvil.BaseDSL.padding
import trikita.anvil.BaseDSL.size
import trikita.anvil.DSL.clipToPadding
import trikita.anvil.recyclerview.Recycler

internal class CategoryListRenderable(private val layout: CategorySelectorLayout) : Renderable {

  override fun view() {
    // The 60dp bottom padding, with clipToPadding off, lets the last rows scroll clear of the 52dp
    // done button while content still draws under the padding.
    padding(dip(12), dip(12), dip(12), dip(60))
    clipToPadding(false)
    size(MATCH, MATCH)
    Recycler.layoutManager(layout.layoutManager)
    Recycler.adapter(layout.adapter)
  }
}
