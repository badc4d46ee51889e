/*
 * Root Anvil view for the screen, a frame that stacks the category grid, the done-button bar and a
 * centred progress spinner in that order, so later children draw above earlier ones.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.base.EventTrackable
import trikita.anvil.DSL
import trikita.anvil.RenderableView
import trikita.anvil.recyclerview.Recycler

class CategorySelectorLayout(
  c: Context,
  val trackableScreen: EventTrackable,
  val categorySelectorViewModel: CategorySelectorPresenter
) : RenderableView(c) {

  /**
   * The column count comes from an integer resource, so it can differ by configuration.
   */
  val layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.selectable_categories_rowspan), GridLayoutManager.VERTICAL, false)
  /**
   * The adapter reads the presenter's category list directly, so the consumers' in-place changes
   * appear after notifyDataSetChanged.
   */
  val adapter = Recycler.Adapter.simple(categorySelectorViewModel.categories, CategoryRowRenderer(this))

  override fun view() {
    Recycler.view(CategoryListRenderable(this))
    DSL.frameLayout(ActionButtonRenderable(this))
    DSL.progressBar(ProgressRenderable(this))
  }
}
