/*
 * Completes a successful follow or unfollow by ending loading, setting the toggle from the stored
 * user's interest ids and refreshing the view. It then reports the change and sends an added or
 * removed analytics event built from the current subcategory.
 */
package com.belvarel.edukandroidapp.features.discovery.catalog

import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import io.reactivex.functions.Consumer

internal class ToggleSubcategorySuccessConsumer(
    private val viewModel: SubcategoryCatalogViewModel,
    private val addingToPreferences: Boolean
): Consumer<Boolean> {

    override fun accept(ignored: Boolean) {
        viewModel.setLoading(false)
        val ids = viewModel.getSessionManager().getStoredUser()?.subcategoryInterestIds
        // The boolean result is ignored and the toggle is read from the session's stored user
        // instead. With no stored user, the toggle falls back to false.
        viewModel.toggleState = ids?.contains(viewModel.subcategory?.id) ?: false
        viewModel.getView()?.refreshView()
        viewModel.getView()?.showAddedOrRemoved(addingToPreferences)
        viewModel.getView()?.let { view ->
            if (addingToPreferences) {
                // Both event branches need subcategory to be non-null here, since the !! throws
                // otherwise.
                view.showSurveyResult(
                    DiscoveryEvents.AddedSubcategoryToPreferencesEvent(
                        screenName = view.screenName(),
                        subcategoryId = viewModel.subcategory!!.id.toString(),
                        subcategoryName = viewModel.subcategory!!.name
                    )
                )
            } else {
                view.showSurveyResult(
                    DiscoveryEvents.RemovedSubcategoryFromPreferencesEvent(
                        screenName = view.screenName(),
                        subcategoryId = viewModel.subcategory!!.id.toString(),
                        subcategoryName = viewModel.subcategory!!.name
                    )
                )
            }
        }
        viewModel.getView()?.trackFollowResult()
    }
}
