/*
 * Success handler for category loading: it replaces the presenter's category list with wrapped
 * items and tells the view to refresh.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.ui.components.CategoryItem
import io.reactivex.functions.Consumer

internal class CategoriesLoadedConsumer<T>(private val viewModel: CategorySelectorPresenter) : Consumer<List<Category>> {

  override fun accept(categories: List<Category>) {
    viewModel.isLoading = false
    // Clearing first makes a reload replace the list instead of appending to it, and an empty
    // result leaves an empty list.
    viewModel.categories.clear()
    viewModel.categories.addAll(categories.map { CategoryItem(it) })
    viewModel.view.onCategoriesChanged()
  }
}
