/*
 * Handles a failed follow or unfollow request on the main thread. Errors that HttpErrorHandler
 * does not handle are logged through Timber, wrapped in ToggleCategoryPreferenceException. Loading
 * is then cleared, and the view receives the followed value this consumer was built with before
 * refreshing.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.networking.HttpErrorHandler
import com.belvarel.edukandroidapp.features.discovery.category.ToggleCategoryPreferenceException
import io.reactivex.functions.Consumer

class ToggleErrorConsumer(
    private val viewModel: CategoryCatalogViewModel,
    private val followed: Boolean) : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    // Errors the handler does not deal with are reported
    if (!HttpErrorHandler.handleError(error, viewModel.getSessionManager())) {
      timber.log.Timber.e(
          ToggleCategoryPreferenceException(
              error))
    }
    viewModel.apply {
      setLoading(false)
    }
    viewModel.getView()?.apply {
      setFollowed(followed)
      refreshView()
    }
  }
}
