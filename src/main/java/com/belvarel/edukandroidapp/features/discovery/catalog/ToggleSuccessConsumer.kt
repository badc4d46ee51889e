/*
 * Handles the result of a category follow or unfollow stream. It stops the view model's loading
 * state, recomputes toggleState from the stored user, refreshes the view, then reports an added or
 * removed event and tracks the result.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import io.reactivex.functions.Consumer

class ToggleSuccessConsumer(
    private val viewModel: CategoryCatalogViewModel,
    private val followed: Boolean) : Consumer<Boolean> {
  override fun accept(success: Boolean?) {
    viewModel.apply {
      setLoading(false)
    }
    // True only if a stored user exists and its categoryInterestIds holds the item's id: ids [3,
    // 7] with id 7 give true, and a missing user or list falls back to false.
    val isToggled  = viewModel.getSessionManager().getStoredUser()?.categoryInterestIds
        ?.contains(viewModel.removeProgressItem()?.id)
            ?: false
    viewModel.toggleState = isToggled
    viewModel.getView()?.apply {
      refreshView()
      setLoading(false)
      // The event type comes from the followed flag fixed at construction, not from the success
      // value passed to accept.
      if (followed) {
        showSurveyResult(DiscoveryEvents.AddedCategoryToPreferencesEvent(
            screenName(),
            viewModel.removeProgressItem()!!.id.toString(),
            viewModel.removeProgressItem()!!.name,
            DiscoveryEvents.ScreenNames.screenName()))
      }
      else {
        showSurveyResult(DiscoveryEvents.RemovedCategoryFromPreferencesEvent(
            screenName(),
            viewModel.removeProgressItem()!!.id.toString(),
            viewModel.removeProgressItem()!!.name,
            DiscoveryEvents.ScreenNames.screenName()))
      }
    }

    // Tracking runs after the view update and is skipped if getView() returns null.
    viewModel.getView()?.trackFollowResult()
  }
}
