/*
 * Error handler for category loading: clears the loading flag, re-renders the list through the
 * view, then reports an error.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import io.reactivex.functions.Consumer

internal class CategoriesErrorConsumer<T>(
  private val viewModel: CategorySelectorPresenter) : Consumer<Throwable> {

  override fun accept(error: Throwable) {
    viewModel.isLoading = false
    viewModel.view.onCategoriesChanged()
    viewModel.view.onSaveError()
  }
}
