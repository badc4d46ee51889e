/*
 * Save failure handler that closes the progress dialog, then shows the save-error toast while the
 * screen stays open.
 */
package com.belvarel.edukandroidapp.features.discovery.category_selector

import io.reactivex.functions.Consumer

internal class SaveErrorConsumer<T>(
  private val viewModel: CategorySelectorPresenter) : Consumer<Throwable> {

  override fun accept(error: Throwable) {
    viewModel.view.hideProgress()
    viewModel.view.showSaveError()
  }
}
