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
    val isToggled  = viewModel.sessionManager.getStoredUser()?.categoryInterestIds
        ?.contains(viewModel.removeProgressItem()?.id)
            ?: false
    viewModel.isToggleState = isToggled
    viewModel.view?.apply {
      refreshView()
      setLoading(followed)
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

    viewModel.view?.trackFollowResult()
  }
}
