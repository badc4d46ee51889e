/*
 * Handles a failed user load on the main thread by clearing loading and refreshing the view. It
 * does not touch the follow state.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import io.reactivex.functions.Consumer

class UserLoadErrorConsumer(private val viewModel: CategoryCatalogViewModel) : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    viewModel.apply {
      setLoading(false)
    }
    viewModel.getView()?.apply {
      refreshView()
    }
  }
}
