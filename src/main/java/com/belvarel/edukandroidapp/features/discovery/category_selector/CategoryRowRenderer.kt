/*
 * Renders each category row through Anvil, binding the view model's category at that position and
 * toggling that category when the row is clicked.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import androidx.recyclerview.widget.RecyclerView
import com.belvarel.edukandroidapp.ui.components.CategoryItemBinder
import trikita.anvil.DSL.onClick
import trikita.anvil.recyclerview.Recycler

internal class CategoryRowRenderer(private val layout: CategorySelectorLayout) : Recycler.AdapterRenderable {

  override fun view(viewHolder: RecyclerView.ViewHolder, position: Int) {
    // The position indexes the categories list directly, so the adapter's item count must match
    // its size.
    val item = layout.categorySelectorViewModel.categories[position]

    CategoryItemBinder.categoryItem(layout.context, item) {
      onClick {
        layout.categorySelectorViewModel.toggleCategory(item)
      }
    }
  }
}
